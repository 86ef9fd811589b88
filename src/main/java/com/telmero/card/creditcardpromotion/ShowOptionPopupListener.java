/*
 * Shows a bottom menu listing the share_methods strings, building it on the first click and
 * reusing it afterwards. Item taps go to the detail activity as its item click listener, and the
 * close button dismisses the menu through DismissOptionPopupListener.
 */
package com.telmero.card.creditcardpromotion;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.telmero.card.R;
import com.telmero.card.util.DialogUtil;

final class ShowOptionPopupListener implements View.OnClickListener
{
   final PromotionDetailActivity activity;

   ShowOptionPopupListener(final PromotionDetailActivity activity)
   {
      this.activity = activity;
   }

   @Override
   public void onClick(final View view)
   {
      if (this.activity.menuDialog == null)
      {
         this.activity.contentView = this.activity.getLayoutInflater().inflate(R.layout.share_sns, null);
         final ListView linkList = (ListView) this.activity.contentView.findViewById(R.id.share_listview);
         linkList.setAdapter(new ArrayAdapter<String>(this.activity, R.layout.share_sns_item, this.activity.getResources().getStringArray(
               R.array.share_methods)));
         // The activity itself must implement AdapterView.OnItemClickListener for this call.
         linkList.setOnItemClickListener(this.activity);
         this.activity.menuDialog = DialogUtil.showBottomDialog(this.activity, this.activity.contentView, -1, -2);
         ((TextView) this.activity.contentView.findViewById(R.id.close_button)).setOnClickListener(new DismissOptionPopupListener(
               this));
      }
      // A dialog that is already showing is left alone rather than shown again.
      if (!this.activity.menuDialog.isShowing())
      {
         this.activity.menuDialog.show();
      }
   }
}
