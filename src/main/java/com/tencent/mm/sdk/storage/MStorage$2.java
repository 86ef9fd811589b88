/*
 * Dispatches storage-loaded events, casting the listener and forwarding it to
 * MStorage.notifyStorageLoaded; the event object is ignored.
 */
package com.tencent.mm.sdk.storage;

class MStorage$2 extends MStorageEvent {
   final MStorage storage;

   MStorage$2(MStorage storage) {
      this.storage = storage;
   }

   @Override
   protected void processEvent(Object listener, Object event) {
      MStorage.notifyStorageLoaded((MStorage.IOnStorageLoaded)listener);
   }
}
