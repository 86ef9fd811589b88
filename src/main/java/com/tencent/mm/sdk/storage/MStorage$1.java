/*
 * Dispatches storage-change events by casting the listener and its String payload, then forwarding
 * both to MStorage.notifyStorageChange.
 */
package com.tencent.mm.sdk.storage;

class MStorage$1 extends MStorageEvent {
   final MStorage storage;

   MStorage$1(MStorage storage) {
      this.storage = storage;
   }

   @Override
   protected void processEvent(Object listener, Object event) {
      MStorage.notifyStorageChange((MStorage.IOnStorageChange)listener, (String)event);
   }
}
