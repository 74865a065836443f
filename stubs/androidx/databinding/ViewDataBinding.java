// Stand-in for androidx.databinding.ViewDataBinding (the data binding runtime, which no registry here serves): the
// base of the binding classes. It finds the bound views of an inflated layout by their tags and ids, runs the
// bindings on the main thread when they are dirty, observes the LiveData that the bindings read, with the
// binding's lifecycle owner, and tells property callbacks when a variable changes.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

public abstract class ViewDataBinding implements Observable {
    private static final String ROOT_TAG_PREFIX = "layout/";
    private static final String BINDING_TAG_PREFIX = "binding_";
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final View root;
    private final LiveDataListener[] liveDataListeners;
    private final Runnable rebindRunnable = () -> {
        synchronized (this) {
            rebindPending = false;
        }
        executePendingBindings();
    };
    private boolean rebindPending;
    private boolean executing;
    private LifecycleOwner lifecycleOwner;
    private CallbackRegistry<OnPropertyChangedCallback, Observable, Void> propertyCallbacks;

    /** bindingComponent is unused: no binding here calls an instance binding adapter. */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this.root = root;
        this.liveDataListeners = new LiveDataListener[localFieldCount];
    }

    /** The outermost view of the layout. */
    public View getRoot() {
        return root;
    }

    /** Marks the root as the root of this binding. */
    protected void setRootTag(View view) {
        view.setTag(this);
    }

    public abstract boolean setVariable(int variableId, Object value);

    public abstract boolean hasPendingBindings();

    public abstract void invalidateAll();

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected abstract void executeBindings();

    /** Runs the bindings now if anything is dirty. */
    public void executePendingBindings() {
        if (executing) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        executing = true;
        try {
            executeBindings();
        } finally {
            executing = false;
        }
    }

    /** Runs the pending bindings soon on the main thread, once for all requests made until then. */
    protected void requestRebind() {
        synchronized (this) {
            if (rebindPending) {
                return;
            }
            rebindPending = true;
        }
        mainHandler.post(rebindRunnable);
    }

    public LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }

    /** The owner whose lifecycle the observed LiveData follow; with none, no LiveData is observed. */
    public void setLifecycleOwner(LifecycleOwner owner) {
        if (owner == lifecycleOwner) {
            return;
        }
        lifecycleOwner = owner;
        for (LiveDataListener listener : liveDataListeners) {
            if (listener != null) {
                listener.observe(false);
            }
        }
    }

    /**
     * Observes liveData in the slot localFieldId, in place of what the slot observed before (nothing when null). A
     * change calls onFieldChange(localFieldId, liveData, 0) and rebinds when it returns true.
     */
    protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> liveData) {
        LiveDataListener listener = liveDataListeners[localFieldId];
        if (listener != null && listener.liveData == liveData) {
            return false;
        }
        if (listener != null) {
            listener.stop();
            liveDataListeners[localFieldId] = null;
        }
        if (liveData == null) {
            return false;
        }
        listener = new LiveDataListener(localFieldId, liveData);
        liveDataListeners[localFieldId] = listener;
        listener.observe(true);
        return true;
    }

    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        synchronized (this) {
            if (propertyCallbacks == null) {
                propertyCallbacks = new CallbackRegistry<>(new CallbackRegistry.NotifierCallback<
                        OnPropertyChangedCallback, Observable, Void>() {
                    @Override
                    public void onNotifyCallback(OnPropertyChangedCallback callback, Observable sender, int fieldId,
                            Void unused) {
                        callback.onPropertyChanged(sender, fieldId);
                    }
                });
            }
        }
        propertyCallbacks.add(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        synchronized (this) {
            if (propertyCallbacks == null) {
                return;
            }
        }
        propertyCallbacks.remove(callback);
    }

    /** Tells the property callbacks that the variable fieldId changed. */
    public void notifyPropertyChanged(int fieldId) {
        CallbackRegistry<OnPropertyChangedCallback, Observable, Void> callbacks;
        synchronized (this) {
            callbacks = propertyCallbacks;
        }
        if (callbacks != null) {
            callbacks.notifyCallbacks(this, fieldId, null);
        }
    }

    protected static boolean safeUnbox(Boolean value) {
        return value != null && value;
    }

    protected static int getColorFromResource(View view, int resourceId) {
        return view.getContext().getColor(resourceId);
    }

    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
                (DataBindingComponent) bindingComponent);
    }

    /**
     * The views of an inflated layout in the slots that the binding reads: the root by its tag "layout/<name>_N",
     * bound views by their tags "binding_N", other views by their id in viewsWithIds (id to slot). No binding
     * here includes another layout, so includes is always null.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            Object includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(root, true, bindings, viewsWithIds);
        return bindings;
    }

    private static void mapBindings(View view, boolean isRoot, Object[] bindings, SparseIntArray viewsWithIds) {
        Object tag = view.getTag();
        int index = -1;
        if (tag instanceof String) {
            String text = (String) tag;
            if (isRoot && text.startsWith(ROOT_TAG_PREFIX)) {
                index = parseIndex(text, text.lastIndexOf('_') + 1);
            } else if (text.startsWith(BINDING_TAG_PREFIX)) {
                index = parseIndex(text, BINDING_TAG_PREFIX.length());
            }
        }
        if (index < 0 && viewsWithIds != null && view.getId() != View.NO_ID) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0 && bindings[index] == null) {
            bindings[index] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapBindings(group.getChildAt(i), false, bindings, viewsWithIds);
            }
        }
    }

    private static int parseIndex(String tag, int start) {
        try {
            return Integer.parseInt(tag.substring(start));
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** Observes one LiveData of the bindings with the lifecycle owner and reports its changes as field changes. */
    private final class LiveDataListener implements Observer<Object> {
        final int localFieldId;
        final LiveData<?> liveData;
        private boolean registering;

        LiveDataListener(int localFieldId, LiveData<?> liveData) {
            this.localFieldId = localFieldId;
            this.liveData = liveData;
        }

        /** fromBindings: called while the bindings run, which read the value that the observer gets on adding. */
        void observe(boolean fromBindings) {
            liveData.removeObserver(this);
            if (lifecycleOwner != null) {
                registering = fromBindings;
                try {
                    liveData.observe(lifecycleOwner, this);
                } finally {
                    registering = false;
                }
            }
        }

        void stop() {
            liveData.removeObserver(this);
        }

        @Override
        public void onChanged(Object value) {
            if (!registering && onFieldChange(localFieldId, liveData, 0)) {
                requestRebind();
            }
        }
    }
}
