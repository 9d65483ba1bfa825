/*
 * Event object that carries an optional ApiPayload alongside the source required by EventObject.
 * The one-argument constructor leaves the payload null, and the payload field is final, so it
 * cannot change after construction.
 */
package com.networkbench.agent.impl.api.event;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.networkbench.agent.impl.api.model.ApiPayload;

import java.util.EventObject;

@SuppressWarnings("serial")
public final class ApiEvent extends EventObject {

   private static final long serialVersion = 4604356197123913268L;
   private final ApiPayload   payload;

   static {
      fixHelper.fixfunc(new int[]{11188, 1});
      if (Build.VERSION.SDK_INT <= 0) {
         Exists0.class.toString();
      }
   }

   /**
    * EventObject rejects a null source with IllegalArgumentException, so source must be non-null
    * here as well.
    */
   public ApiEvent(final Object source) {
      this(source, null);
   }

   public ApiEvent(final Object source, ApiPayload payload) {
      super(source);
      this.payload = payload;
   }

   /**
    * Returns null for events built with the one-argument constructor.
    */
   public ApiPayload a() {
      return payload;
   }
}
