/*
 * Forwards view attach and detach events to OverlayViewUtils for an overlay container. The
 * constructor passes the context, host view and requesting view to OverlayViewContainer, and
 * fromHost turns the result of containerOf for a host view into this type.
 */
package app.ads.overlay;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import tds.androidx.annotation.NonNull;

class OverlayViewAdapter extends OverlayViewContainer implements OverlayViewListener {

    OverlayViewAdapter(Context context, ViewGroup hostView, View requestingView) {
        super(context, hostView, requestingView);
    }

    /**
     * The cast throws ClassCastException if containerOf returns a container of another type, and a
     * null result comes back as null.
     */
    static OverlayViewAdapter fromHost(ViewGroup viewGroup) {
        return (OverlayViewAdapter) containerOf(viewGroup);
    }


    @Override
    public void onViewAttached(@NonNull View view) {
        OverlayViewUtils.attach(view);
    }

    @Override
    public void onViewDetached(@NonNull View view) {
        OverlayViewUtils.detach(view);
    }

}
