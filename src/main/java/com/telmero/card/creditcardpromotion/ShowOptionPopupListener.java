package com.telmero.card.creditcardpromotion;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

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
      // Built once on the first click, then reused.
      if (this.activity.menuDialog == null)
      {
         this.activity.contentView = this.activity.getLayoutInflater().inflate(2130903101, null);
         final ListView linkList = (ListView) this.activity.contentView.findViewById(2131034180);
         // One row per entry of the string-array resource.
         linkList.setAdapter(new ArrayAdapter<String>(this.activity, 2130903102, this.activity.getResources().getStringArray(
               2131296256)));
         // Item clicks go to the activity itself, so it must implement OnItemClickListener.
         linkList.setOnItemClickListener(this.activity);
         this.activity.menuDialog = DialogUtil.showBottomDialog(this.activity, this.activity.contentView, -1, -2);
         ((TextView) this.activity.contentView.findViewById(2131034185)).setOnClickListener(new DismissOptionPopupListener(
               this));
      }
      // Skips show() if the menu is already open.
      if (!this.activity.menuDialog.isShowing())
      {
         this.activity.menuDialog.show();
      }
   }
}
