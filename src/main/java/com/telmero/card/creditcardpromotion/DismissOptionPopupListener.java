/*
 * Closes the share menu dialog. The dialog stays stored on the activity, so
 * ShowOptionPopupListener shows the same one again next time.
 */
package com.telmero.card.creditcardpromotion;

import android.view.View;

final class DismissOptionPopupListener implements View.OnClickListener
{
   final ShowOptionPopupListener parent;

   DismissOptionPopupListener(final ShowOptionPopupListener parent)
   {
      this.parent = parent;
   }

   @Override
   public void onClick(final View view)
   {
      this.parent.activity.menuDialog.dismiss();
   }
}
