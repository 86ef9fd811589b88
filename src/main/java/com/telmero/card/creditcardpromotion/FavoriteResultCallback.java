/*
 * Commits a favourite toggle: on a successful reply, the activity's statusCode takes the flag the
 * click sent, so later toggles start from it.
 */
package com.telmero.card.creditcardpromotion;

import org.json.JSONObject;

import com.telmero.card.util.SuccessCallback;

final class FavoriteResultCallback implements SuccessCallback
{
   final FavoriteClickListener parent;
   private final int newState;

   FavoriteResultCallback(final FavoriteClickListener parent, final int newState)
   {
      super();
      this.parent = parent;
      this.newState = newState;
   }

   @Override
   public void onSuccess(final JSONObject result)
   {
      this.parent.activity.statusCode = this.newState;
   }
}
