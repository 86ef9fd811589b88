/*
 * Repaints the favourite button from the activity's statusCode when the request reports a result.
 * If FavoriteResultCallback has already stored the new flag, the button keeps its new look;
 * otherwise it goes back to the state held before the click.
 */
package com.telmero.card.creditcardpromotion;

import android.graphics.Color;

import org.json.JSONObject;

import com.telmero.card.R;
import com.telmero.card.util.ResultCallback;

final class FavoriteUpdateCallback implements ResultCallback
{
   final FavoriteClickListener parent;

   FavoriteUpdateCallback(final FavoriteClickListener parent)
   {
      this.parent = parent;
   }

   @Override
   public void onResult(final JSONObject result)
   {
      // Restore the button to the last confirmed collect state
      if (this.parent.activity.statusCode == 1)
      {
         this.parent.activity.reportButton.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.collected_red, 0, 0);
         this.parent.activity.reportButton.setText(R.string.collected);
         this.parent.activity.reportButton.setTextColor(Color.RED);
      }
      else
      {
         // Any statusCode other than 1 gets the uncollected look.
         this.parent.activity.reportButton.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.collected, 0, 0);
         this.parent.activity.reportButton.setText(R.string.collection);
         this.parent.activity.reportButton.setTextColor(Color.BLACK);
      }
   }
}
