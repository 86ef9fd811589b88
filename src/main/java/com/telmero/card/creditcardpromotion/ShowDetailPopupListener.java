package com.telmero.card.creditcardpromotion;

import android.view.View;
import android.widget.TextView;

import com.telmero.card.util.AndroidUtils;
import com.telmero.card.util.DialogUtil;

final class ShowDetailPopupListener implements View.OnClickListener
{
   final PromotionDetailActivity activity;

   ShowDetailPopupListener(final PromotionDetailActivity activity)
   {
      this.activity = activity;
   }

   @Override
   public void onClick(final View view)
   {
      // The dialog and its view are built once on the first click and reused afterwards.
      if (this.activity.shareDialog == null)
      {
         this.activity.footerView = this.activity.getLayoutInflater().inflate(2130903091, null);
         ((TextView) this.activity.footerView.findViewById(2131034167)).setText(this.activity.promotion
               .getDetail());
         // Three quarters of the screen height, multiplied before dividing: a height of 1280 gives
         // 960.
         final int height = AndroidUtils.getScreenHeight(this.activity) * 3 / 4;
         this.activity.shareDialog = DialogUtil.showBottomDialog(this.activity, this.activity.footerView,
               AndroidUtils.getScreenWidth(this.activity), height);
         // 8 is View.GONE.
         this.activity.footerView.findViewById(2131034177).setVisibility(8);
         this.activity.footerView.findViewById(2131034178).setVisibility(8);
         final TextView textView = (TextView) this.activity.footerView.findViewById(2131034179);
         textView.setText(2131230756);
         textView.setCompoundDrawablesWithIntrinsicBounds(0, 2130837538, 0, 0);
         textView.setOnClickListener(new DismissDetailPopupListener(this));
      }
      // A repeat click while the dialog is open does not show it a second time.
      if (!this.activity.shareDialog.isShowing())
      {
         this.activity.shareDialog.show();
      }
   }
}
