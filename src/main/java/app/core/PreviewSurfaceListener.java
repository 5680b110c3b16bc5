/*
 * Handles a camera session's surface request for a PreviewView, always on the main thread. It
 * records the session state on the view and keeps or replaces the view's renderer. It builds a
 * stream-state observer, stores it on the view, and registers it with the session's observer
 * registry, replacing any dispatcher already registered for it. Only then does it attach the
 * renderer to the session. A request arriving on another thread is reposted to the view's main
 * executor and this same method runs there.
 */
package app.core;

import androidx.camera.view.PreviewView;

import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public final class PreviewSurfaceListener implements SurfaceCallback {
   public final PreviewView previewView;

   public PreviewSurfaceListener(PreviewView previewView) {
      this.previewView = previewView;
   }

   @Override
   public final void onSurfaceRequested(CameraSession session) {
      PreviewView view;
      if (!ParcelWriter.isMainThread()) {
         // Handle the request again on the main thread.
         Executor mainExecutor = ContextHelper2.getMainExecutor(this.previewView.getContext());
         RunnableAction retry = new RunnableAction(this, 27, session);
         mainExecutor.execute(retry);
      } else {
         LogHelper.log("PreviewView");
         AppScreenCallbacks callbacks = session.callbacks;
         PreviewView preview = this.previewView;
         preview.q_3 = callbacks.getState();
         Executor executor = ContextHelper2.getMainExecutor(preview.getContext());
         ListenerAction listener = new ListenerAction(this, callbacks, session, 2);
         session.setListener(executor, listener);
         PreviewView current = this.previewView;
         PreviewRenderer renderer = current.k;
         RenderMode renderMode = current.j;
         // A PreviewSurfaceView renderer is reused unless IlI1lI reports that the session and
         // render mode call for a new one; any other renderer is always replaced.
         if (!(renderer instanceof PreviewSurfaceView) || PreviewView.IlI1lI(session, renderMode)) {
            current = this.previewView;
            // IlI1lI being true selects a texture renderer and false a surface renderer; both
            // share the view's transform l.
            if (PreviewView.IlI1lI(session, current.j)) {
               view = this.previewView;
               ViewTransform transform = view.l;
               PreviewTextureRenderer textureRenderer = new PreviewTextureRenderer(view, transform);
               // A new texture renderer starts as not started and with an empty request reference.
               textureRenderer.started = false;
               textureRenderer.requestRef = new AtomicReference<>();
               current.k = textureRenderer;
            } else {
               view = this.previewView;
               ViewTransform transform = view.l;
               PreviewSurfaceView surfaceRenderer = new PreviewSurfaceView(view, transform);
               current.k = surfaceRenderer;
            }
         }

         OrderSource source = callbacks.getState();
         view = this.previewView;
         androidx.lifecycle.IlI1lI stateData = view.n;
         // The renderer is read again after any replacement, so the observer holds the same
         // renderer that is attached below.
         renderer = view.k;
         StreamStateObserver observer = new StreamStateObserver();
         observer.active = false;
         observer.source = source;
         observer.stateData = stateData;
         observer.renderer = renderer;
         // The observer's initial state is read under its own lock, which its state field is set
         // under.
         synchronized (observer) {
            observer.state = (StreamStatus)stateData.Il1IlI();
         }

         // The observer is stored on the view before it is registered, so the view already holds
         // it when dispatch begins.
         view.o.set(observer);
         ObserverRegistry registry = callbacks.getData();
         executor = ContextHelper2.getMainExecutor(preview.getContext());
         // Locking the observers map makes the lookup, the deactivation of the old dispatcher and
         // the put one step against other registrations; the old and new dispatchers are then
         // handed to the default executor.
         synchronized ((Map)registry.observers) {
            TaskDispatcher previous = (TaskDispatcher)((Map)registry.observers).get(observer);
            if (previous != null) {
               previous.active.set(false);
            }

            TaskDispatcher replacement = new TaskDispatcher(executor, observer);
            ((Map)registry.observers).put(observer, replacement);
            DefaultDispatchers.getExecutor().execute(new QueuedAction(registry, previous, replacement, 3));
         }

         // Attached last, once the observer is registered, so the observer is in place before the
         // renderer starts.
         preview.k.attach(session, new ListenerAction(this, observer, callbacks, 3));
         preview.getClass();
      }
   }
}
