/*
 * Shows the promotion's terms in a bottom dialog, building the dialog on the first click and
 * reusing it afterwards. The dialog view is inflated and filled with the promotion's detail text.
 * It is sized to the full screen width and three quarters of the screen height, and its footer is
 * cut down to a single close button.
 */
package com.telmero.card.creditcardpromotion;

import android.view.View;
import android.widget.TextView;

import com.telmero.card.R;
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
      // The terms text is read only when the dialog is built, so later clicks keep the text from
      // the first click.
      if (this.activity.termsDialog == null)
      {
         this.activity.termsView = this.activity.getLayoutInflater().inflate(R.layout.promotion_detail_specification, null);
         ((TextView) this.activity.termsView.findViewById(R.id.promotion_detail_specification_textview)).setText(this.activity.promotion
               .getDetail());
         // The multiplication comes first: a 1281-pixel screen gives 3843 / 4 = 960.
         final int height = AndroidUtils.getScreenHeight(this.activity) * 3 / 4;
         this.activity.termsDialog = DialogUtil.showBottomDialog(this.activity, this.activity.termsView,
               AndroidUtils.getScreenWidth(this.activity), height);
         this.activity.termsView.findViewById(R.id.footerbar_left_button).setVisibility(View.GONE);
         this.activity.termsView.findViewById(R.id.footerbar_right_button).setVisibility(View.GONE);
         final TextView textView = (TextView) this.activity.termsView.findViewById(R.id.footerbar_middle_button);
         textView.setText(R.string.close);
         textView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.close, 0, 0);
         textView.setOnClickListener(new DismissDetailPopupListener(this));
      }
      if (!this.activity.termsDialog.isShowing())
      {
         this.activity.termsDialog.show();
      }
   }
}
