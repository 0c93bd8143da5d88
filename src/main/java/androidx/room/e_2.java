/*
 * Packs three argument objects and a selector into one Runnable so that a static call into Room,
 * WorkManager, ExoPlayer, Firebase Performance, Firebase Remote Config or the com.moengage
 * packages can be deferred. When run, it casts the stored objects and forwards them to the method
 * chosen by the selector, for thirty possible targets in all. The three slots are untyped shared
 * storage, so a call is only correct if its creator pairs each selector with arguments of the
 * types and slot order that case expects.
 */
package androidx.room;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.work.WorkRequest;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.WorkerUpdater;
import androidx.work.impl.utils.futures.SettableFuture;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.MediaSourceEventListener;
import com.google.android.exoplayer2.video.VideoRendererEventListener;
import com.google.android.gms.common.util.BiConsumer;
import com.google.firebase.perf.session.PerfSession;
import com.google.firebase.perf.session.SessionManager;
import com.google.firebase.perf.transport.TransportManager;
import com.google.firebase.perf.v1.ApplicationProcessState;
import com.google.firebase.perf.v1.GaugeMetric;
import com.google.firebase.perf.v1.NetworkRequestMetric;
import com.google.firebase.perf.v1.TraceMetric;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;
import com.moengage.core.internal.ComplianceHelper;
import com.moengage.core.internal.CoreController;
import com.moengage.core.internal.LogoutHandler;
import com.moengage.core.internal.data.DataTrackingHandler;
import com.moengage.core.internal.data.reports.ReportsManager;
import com.moengage.core.internal.initialisation.InitialisationHandler;
import com.moengage.core.internal.integrations.MoEIntegrationHelper;
import com.moengage.core.internal.lifecycle.ActivityLifecycleHandler;
import com.moengage.core.internal.model.ActivityMetaData;
import com.moengage.core.internal.model.ComplianceType;
import com.moengage.core.internal.model.Event;
import com.moengage.core.internal.model.MoEJobParameters;
import com.moengage.core.internal.model.SdkInstance;
import com.moengage.core.internal.model.SdkStatus;
import com.moengage.core.listeners.OnLogoutCompleteListener;
import com.moengage.core.model.AppStatus;
import com.moengage.core.model.LogoutData;
import com.moengage.inapp.internal.ActionHandler;
import com.moengage.inapp.internal.InAppBuilderKt;
import com.moengage.inapp.internal.PushToInAppHandler;
import com.moengage.inapp.internal.engine.HtmlViewEngine;
import com.moengage.inapp.internal.model.meta.InAppCampaign;
import com.moengage.inapp.listeners.OnClickActionListener;
import com.moengage.inapp.listeners.SelfHandledAvailableListener;
import com.moengage.inapp.model.ClickData;
import com.moengage.pushbase.MoEPushHelper;
import com.moengage.pushbase.internal.UtilsKt;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

public final class e_2 implements Runnable {
    /**
     * Picks the target in run. Values 0 to 28 each have a case, and anything else, negatives
     * included, goes to the default UtilsKt.a call.
     */
    public final int a;
    /**
     * First argument slot. For most selectors it holds the receiver or a Context.
     */
    public final Object b;
    /**
     * Third argument slot: although declared before c, both constructors fill it from their last
     * argument.
     */
    public final Object d;
    /**
     * Second argument slot; in both constructors it takes the argument just before the selector.
     */
    public final Object c;

    /**
     * Context-and-String overload that fills b, c and d the same way the general constructor does,
     * so picking it only affects overload resolution at the call site. Selectors 25 and 26 read c
     * as that String.
     */
    public e_2(Context context, String value, int selector, Object target) {
        this.a = selector;
        this.b = context;
        this.d = target;
        this.c = value;
    }

    /**
     * General constructor: first goes to b, second to c and third to d, with the selector placed
     * between the second and third arguments as in the other overload.
     */
    public e_2(Object first, Object second, int selector, Object third) {
        this.a = selector;
        this.b = first;
        this.c = second;
        this.d = third;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.a) {
            // Each cast throws ClassCastException if its slot holds another type; a null passes
            // every cast and reaches the target unchanged.
            case 0:
                QueryInterceptorDatabase.d((QueryInterceptorDatabase) this.b, (String) this.c, (Object[]) this.d);
                return;
            case 1:
                QueryInterceptorDatabase.e((QueryInterceptorDatabase) this.b, (String) this.c, (List) this.d);
                return;
            case 2:
                WorkerUpdater.c((SettableFuture) this.b, (WorkManagerImpl) this.c, (WorkRequest) this.d);
                return;
            case 3:
                AudioRendererEventListener.EventDispatcher.d((AudioRendererEventListener.EventDispatcher) this.b, (Format) this.c, (DecoderReuseEvaluation) this.d);
                return;
            case 4:
                DrmSessionEventListener.EventDispatcher.f((DrmSessionEventListener.EventDispatcher) this.b, (DrmSessionEventListener) this.c, (Exception) this.d);
                return;
            case 5:
                MediaSourceEventListener.EventDispatcher.d((MediaSourceEventListener.EventDispatcher) this.b, (MediaSourceEventListener) this.c, (MediaLoadData) this.d);
                return;
            case 6:
                VideoRendererEventListener.EventDispatcher.g((VideoRendererEventListener.EventDispatcher) this.b, (Format) this.c, (DecoderReuseEvaluation) this.d);
                return;
            case 7:
                SessionManager.a((SessionManager) this.b, (Context) this.c, (PerfSession) this.d);
                return;
            case 8:
                // Cases 8 to 10 share the TransportManager receiver in b and an
                // ApplicationProcessState in d; only the metric class expected in c differs, so
                // the selector must match the metric actually stored.
                TransportManager.f((TransportManager) this.b, (TraceMetric) this.c, (ApplicationProcessState) this.d);
                return;
            case 9:
                TransportManager.e((TransportManager) this.b, (NetworkRequestMetric) this.c, (ApplicationProcessState) this.d);
                return;
            case 10:
                TransportManager.a((TransportManager) this.b, (GaugeMetric) this.c, (ApplicationProcessState) this.d);
                return;
            case 11:
                ConfigGetParameterHandler.a((BiConsumer) this.b, (String) this.c, (ConfigContainer) this.d);
                return;
            case 12:
                // Cases 12 and 13 both target ComplianceHelper but with different slot orders.
                // Here the helper is in b and the Context in c, while case 13 expects the Context
                // in b and the helper in c.
                ComplianceHelper.b((ComplianceHelper) this.b, (Context) this.c, (ComplianceType) this.d);
                return;
            case 13:
                ComplianceHelper.c((Context) this.b, (ComplianceHelper) this.c, (SdkStatus) this.d);
                return;
            case 14:
                CoreController.d((CoreController) this.b, (Context) this.c, (AppStatus) this.d);
                return;
            case 15:
                // The listener, not the handler, comes first here; the LogoutHandler sits in d.
                LogoutHandler.a((OnLogoutCompleteListener) this.b, (LogoutData) this.c, (LogoutHandler) this.d);
                return;
            case 16:
                DataTrackingHandler.d((DataTrackingHandler) this.b, (Context) this.c, (Event) this.d);
                return;
            case 17:
                ReportsManager.c((SdkInstance) this.b, (Context) this.c, (CountDownLatch) this.d);
                return;
            case 18:
                ReportsManager.a((Context) this.b, (String) this.c, (MoEJobParameters) this.d);
                return;
            case 19:
                InitialisationHandler.a((InitialisationHandler) this.b, (Context) this.c, (SdkInstance) this.d);
                return;
            case 20:
                MoEIntegrationHelper.b((MoEIntegrationHelper) this.b, (SdkInstance) this.c, (Map) this.d);
                return;
            case 21:
                ActivityLifecycleHandler.a((ActivityLifecycleHandler) this.b, (Activity) this.c, (ActivityMetaData) this.d);
                return;
            case 22:
                ActionHandler.a((OnClickActionListener) this.b, (ClickData) this.c, (ActionHandler) this.d);
                return;
            case 23:
                InAppBuilderKt.j((Context) this.b, (SdkInstance) this.c, (InAppCampaign) this.d);
                return;
            case 24:
                InAppBuilderKt.i((Context) this.b, (SdkInstance) this.c, (SelfHandledAvailableListener) this.d);
                return;
            case 25:
                // Here d is read before c: the SdkInstance comes from the third argument and the
                // String from the second, so call sites for this selector pass the String second.
                InAppBuilderKt.h((Context) this.b, (SdkInstance) this.d, (String) this.c);
                return;
            case 26:
                // Same slot layout as case 25, with the handler taken from d.
                PushToInAppHandler.a((Context) this.b, (PushToInAppHandler) this.d, (String) this.c);
                return;
            case 27:
                HtmlViewEngine.b((HtmlViewEngine) this.b, (String) this.c, (ViewGroup) this.d);
                return;
            case 28:
                MoEPushHelper.a((SdkInstance) this.b, (Context) this.c, (Map) this.d);
                return;
            // Reached by any selector without its own case, so an unmatched value still runs this
            // call with whatever the slots hold.
            default:
                UtilsKt.a((Context) this.b, (SdkInstance) this.c, (Bundle) this.d);
                return;
        }
    }
}
