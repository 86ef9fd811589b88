package com.telmero.card.creditcardpromotion;

import android.view.View;

final class DismissDetailPopupListener implements View.OnClickListener
{
   final ShowDetailPopupListener parent;

   DismissDetailPopupListener(final ShowDetailPopupListener parent)
   {
      this.parent = parent;
   }

   @Override
   public void onClick(final View view)
   {
      // This listener is only created after termsDialog is assigned, so it is non-null here.
      this.parent.activity.termsDialog.dismiss();
   }
}
