/*
 * Keeps h41 values in an array of nine slots, indexed through TypeBits.indexOf and created by the
 * first setHandler call, and replays them to subclass hooks. dispatch does nothing before that
 * first call. It then runs onCreate with the merged bit 1 and bit 2 values, then onResume, onPause
 * and onStop for bits 16, 32 and 64 when those slots are set.
 */
package app.core;

import app.core.c13;
import app.core.h41;
import app.core.TypeBits;

public abstract class HandlerChain {
   public final c13 factory;
   public h41[] handlers;

   public HandlerChain() {
      this(new c13());
   }

   public HandlerChain(c13 factory) {
      this.factory = factory;
   }

   public abstract c13 getFactory();

   public void onStop(h41 insets) {
   }

   public void onPause(h41 insets) {
   }

   public void onResume(h41 insets) {
   }

   public abstract void onDestroy(h41 insets);

   public final void dispatch() {
      h41[] current = this.handlers;
      if(current != null) {
         h41 first = current[TypeBits.indexOf(1)];
         h41 second = this.handlers[TypeBits.indexOf(2)];
         c13 source = this.factory;
         h41 secondOrDefault = second;
         // An empty slot for bit 2 or bit 1 is filled from the factory's defaults, so onCreate is
         // called even when only one of them was set.
         if(second == null) {
            secondOrDefault = source.defaults.get(2);
         }

         h41 firstOrDefault = first;
         if(first == null) {
            firstOrDefault = source.defaults.get(1);
         }

         this.onCreate(h41.merge(firstOrDefault, secondOrDefault));
         h41 handler = this.handlers[TypeBits.indexOf(16)];
         if(handler != null) {
            this.onResume(handler);
         }

         handler = this.handlers[TypeBits.indexOf(32)];
         if(handler != null) {
            this.onPause(handler);
         }

         handler = this.handlers[TypeBits.indexOf(64)];
         if(handler != null) {
            this.onStop(handler);
         }
      }

   }

   public abstract void onCreate(h41 insets);

   public void setHandler(int mask, h41 value) {
      if(this.handlers == null) {
         this.handlers = new h41[9];
      }

      // Each set bit of mask from 1 to 256 gets the same value; mask 3 writes the bit 1 and bit 2
      // slots, and higher bits are ignored.
      for(int bit = 1; bit <= 256; bit <<= 1) {
         if((mask & bit) != 0) {
            this.handlers[TypeBits.indexOf(bit)] = value;
         }
      }

   }
}
