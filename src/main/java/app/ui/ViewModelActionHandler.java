/*
 * Bundles two-argument callbacks behind one FunctionReferenceImpl, each selected by lambdaIndex.
 * They pass a k0.b_2 and an l0.d_2 to y_2.e, start a group QR invite, run a request, check a
 * serialization element, publish a new item list into an ItemStore, or hand a chat event to a
 * suspending handler. The one-argument constructor fixes index 1 with the createGroupQrInvite name
 * and signature. The ItemStore case changes shared store state under store.lock and calls its
 * listener only after the lock is released.
 */
package app.ui;

import data.ChatEvent;
import data.Item;
import data.ItemStore;
import data.Snapshot;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.serialization.descriptors.SerialDescriptor;

import model.ItemStatus;
import model.Source;

import viewmodel.AppViewModel;
import viewmodel.ChatActions;
import viewmodel.CreateGroupQrInviteTask;
import viewmodel.GroupActions;
import viewmodel.RequestTask;

/**
 * Two-argument actions bound to this.receiver. Each case casts it to a different type, so lambdaIndex and
 * target must match.
 */
public final class ViewModelActionHandler extends FunctionReferenceImpl implements Function2 {
    public final int lambdaIndex;

    /**
     * General constructor. lambdaIndex must match the receiver type that invoke() casts to.
     */
    public ViewModelActionHandler(int arity, Object target, Class ownerClass, String methodName, String methodSignature, int flags, int lambdaIndex) {
        super(arity, target, ownerClass, methodName, methodSignature, flags);
        this.lambdaIndex = lambdaIndex;
    }

    public ViewModelActionHandler(Object target) {
        // Arity 2 and flag 1 go to the base class with GroupActions as owner. Index 1 makes
        // invoke() run the QR invite case.
        super(2, target, GroupActions.class, "createGroupQrInvite", "createGroupQrInvite(Lcom/example/android/ui/AppViewModel;Ljava/lang/String;Lkotlin/jvm/functions/Function1;)V", 1);
        this.lambdaIndex = 1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (lambdaIndex) {
            case 0: {
                k0.b_2 direction = (k0.b_2) obj;
                l0.d_2 rect = (l0.d_2) obj2;
                return y_2.e((y_2) this.receiver, direction, rect);
            }
            case 1: {
                String groupId = (String) obj;
                Function1 callback = (Function1) obj2;
                Intrinsics.checkNotNullParameter(groupId, "p0");
                Intrinsics.checkNotNullParameter(callback, "p1");
                AppViewModel receiver = (AppViewModel) this.receiver;
                Intrinsics.checkNotNullParameter(receiver, "<this>");
                // The work is handed to receiver.launch as a CreateGroupQrInviteTask that also
                // carries callback. This call therefore returns Unit without waiting for the task.
                receiver.launch(new CreateGroupQrInviteTask(receiver, groupId, callback, null));
                return Unit.INSTANCE;
            }
            case 2: {
                String first = (String) obj;
                String second = (String) obj2;
                Intrinsics.checkNotNullParameter(first, "p0");
                Intrinsics.checkNotNullParameter(second, "p1");
                AppViewModel viewModel = (AppViewModel) this.receiver;
                viewModel.getClass();
                // first and second are passed both to runRequest and to the RequestTask it
                // receives.
                viewModel.runRequest(first, second, new RequestTask(viewModel, first, second, null, 0));
                return Unit.INSTANCE;
            }
            case 3: {
                SerialDescriptor descriptor = (SerialDescriptor) obj;
                int index = ((Number) obj2).intValue();
                Intrinsics.checkNotNullParameter(descriptor, "p0");
                J6.o_2 marker = (J6.o_2) this.receiver;
                marker.getClass();
                boolean optional = false;
                // Example: a required element whose descriptor is nullable gives true. An optional
                // element, or a required non-nullable one, gives false. The returned value always
                // equals the new marker.b.
                if (!descriptor.isElementOptional(index) && descriptor.getElementDescriptor(index).isNullable()) {
                    optional = true;
                }
                marker.b = optional;
                return Boolean.valueOf(optional);
            }
            case 4: {
                List items = (List) obj;
                Item selected = (Item) obj2;
                Intrinsics.checkNotNullParameter(items, "p0");
                ItemStore store = (ItemStore) this.receiver;
                Item result;
                // Two calls of this case on the same store cannot interleave these updates,
                // because both must hold store.lock to publish the snapshot, status and id set.
                synchronized (store.lock) {
                    Source source = store.source;
                    MutableStateFlow<Object> snapshots = store.snapshots;
                    Snapshot snapshot = new Snapshot(source, items);
                    result = null;
                    // The snapshot is published even when source is null. The status and tracking
                    // steps below run only when a source is set.
                    snapshots.setValue(snapshot);
                    if (source != null) {
                        MutableStateFlow<Object> statusFlow = store.statusFlow;
                        Item match = store.find(selected);
                        // If no item matches selected, the status becomes ItemStatus.UNKNOWN.
                        ItemStatus status = match != null ? match.status() : ItemStatus.UNKNOWN;
                        statusFlow.setValue(status);
                        if (store.tracking) {
                            // Only ids of the filtered items are compared with knownIds. ids keeps
                            // their order and drops duplicates.
                            ArrayList filtered = ItemStore.filterItems(items);
                            LinkedHashSet<String> ids = new LinkedHashSet<>();
                            for (Item item : (ArrayList<Item>) filtered) {
                                ids.add(item.id);
                            }
                            // An id appeared that was not known before
                            boolean hasNew = false;
                            for (String id : ids) {
                                if (!store.knownIds.contains(id)) {
                                    hasNew = true;
                                    break;
                                }
                            }
                            // A previously known id is gone
                            boolean hasRemoved = false;
                            for (Object id : (Iterable) store.knownIds) {
                                if (!ids.contains((String) id)) {
                                    hasRemoved = true;
                                    break;
                                }
                            }
                            // knownIds is replaced before the decision below, so the next call
                            // compares against this list whether or not a rebuild follows.
                            store.knownIds = ids;
                            // Example: with knownIds {a,b} and new ids {a,c}, c is new, so version
                            // goes up and rebuild runs. New ids {a} alone mean only b was removed.
                            // In that case a reload happens only if selected is no longer found or
                            // is not settled.
                            if (hasNew) {
                                store.version.incrementAndGet();
                                result = store.rebuild(filtered, selected);
                            } else if (hasRemoved) {
                                Item current = store.find(selected);
                                if (current == null || !ItemStore.isSettled(current)) {
                                    store.version.incrementAndGet();
                                    result = ItemStore.reloadWithDefaults(store, store.query, items, false, 4);
                                }
                            }
                        }
                    }
                }
                // The listener call and notifyChanged run outside the lock. Any exception from
                // onResult is swallowed, so notifyChanged still runs.
                if (result != null) {
                    try {
                        store.listener.onResult(result);
                    } catch (Throwable ignored) {
                    }
                    store.notifyChanged();
                }
                return Unit.INSTANCE;
            }
            default: {
                ChatEvent event = (ChatEvent) obj;
                Continuation continuation = (Continuation) obj2;
                // The continuation is passed through, so the result is whatever handleChatEvent
                // returns for that suspending call.
                return ChatActions.handleChatEvent((AppViewModel) this.receiver, event, continuation);
            }
        }
    }
}
