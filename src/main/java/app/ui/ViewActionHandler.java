/*
 * Bundles many no-argument callbacks into one FunctionReferenceImpl. The receiver is bound at
 * construction, and invoke() casts it to View, y_2 or AppViewModel depending on lambdaIndex, then
 * runs one action. Most indices drive AppViewModel state: they refresh lists, dismiss dialogs and
 * sheets, navigate back, open the selected entry, stop the active session or clear pending UI.
 * Results are Unit except at index 0 (a content capture wrapper or null), 2 (y_2.u()) and 10 (the
 * message clock's time).
 */
package app.ui;

import android.os.Build;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import data.Entry;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import viewmodel.AppViewModel;
import viewmodel.ChatActions;
import viewmodel.ContactActions;
import viewmodel.GroupActions;
import viewmodel.ProfileActions;

/**
 * Zero-argument actions bound to target. lambdaIndex alone decides which action invoke() runs, and
 * several indices share the same action.
 */
public final class ViewActionHandler extends FunctionReferenceImpl implements Function0 {

    public final int lambdaIndex;

    /**
     * General constructor. The caller supplies the reflection details, and lambdaIndex must agree
     * with the receiver type that invoke() casts to.
     */
    public ViewActionHandler(int arity, Object target, Class ownerClass, String methodName, String methodSignature, int flags, int lambdaIndex) {
        super(arity, target, ownerClass, methodName, methodSignature, flags);
        this.lambdaIndex = lambdaIndex;
    }

    /**
     * Only 10 and 13 get their own method name and signature. Every other value is recorded as
     * clearCurrentMessages, while invoke() still dispatches on the index.
     */
    public ViewActionHandler(int parameterType, Object target) {
        // All three nested conditionals test the same parameterType. AppViewModel is the owner
        // class in every branch, and the arity is 0.
        super(0, target, (parameterType == 10) ? AppViewModel.class : (parameterType == 13) ? AppViewModel.class : AppViewModel.class, (parameterType == 10) ? "messageReferenceNowEpochMillis" : (parameterType == 13) ? "loadOlderMessages" : "clearCurrentMessages", (parameterType == 10) ? "messageReferenceNowEpochMillis()J" : (parameterType == 13) ? "loadOlderMessages()V" : "clearCurrentMessages()V", 0);

        // Example: new ViewActionHandler(21, vm) is recorded as clearCurrentMessages, yet invoke()
        // calls vm.select(null).
        this.lambdaIndex = parameterType;

    }

    @Override
    public final Object invoke() {
        int lambdaIndex = this.lambdaIndex;
        Unit unit = Unit.INSTANCE;
        Object target = this.receiver;
        // Several indices share an action. 5 and 6 retry, and 16 and 17 navigate back. 14, 15 and
        // 20 dismiss the group dialog, while 7 and 18 dismiss the profile dialog. 22 and 27
        // dismiss the group sheet, and 23 and 28 dismiss the contact dialog.
        switch (lambdaIndex) {
            case 0 -> {
                View it = (View) target;
                int flag = S_2.e;
                int sdkInt = Build.VERSION.SDK_INT;
                // On API 30 or higher, the view first goes through I0.g_2.a with 1. On API 29 only
                // the session lookup runs. Below 29 the case returns null without doing anything.
                if (sdkInt >= 30) {
                    I0.g_2.a(it, 1);
                }
                if (sdkInt >= 29) {
                    // A view without a content capture session yields null rather than a wrapper.
                    ContentCaptureSession captureSession = I0.f_2.a(it);
                    if (captureSession != null) {
                        return new I0.d_2(captureSession, it);
                    }
                    return null;
                }
                return null;
            }
            case 1 -> {
                y_2 composeView = (y_2) target;
                // clearFocus is called only when the view itself or one of its descendants
                // currently holds focus.
                if (composeView.isFocused() || composeView.hasFocus()) {
                    composeView.clearFocus();
                }
                return unit;
            }
            case 2 -> {
                return ((y_2) target).u();
            }
            case 3 -> {
                GroupActions.refreshGroups((AppViewModel) target);
                return unit;
            }
            case 4 -> {
                ((AppViewModel) target).refresh();
                return unit;
            }
            case 5 -> {
                ((AppViewModel) target).retry();
                return unit;
            }
            case 6 -> {
                ((AppViewModel) target).retry();
                return unit;
            }
            case 7 -> {
                ProfileActions.dismissProfileDialog((AppViewModel) target);
                return unit;
            }
            case 8 -> {
                ChatActions.refreshChats((AppViewModel) target);
                return unit;
            }
            case 9 -> {
                ContactActions.refreshContacts((AppViewModel) target);
                return unit;
            }
            case 10 -> {
                // The recorded signature for index 10 ends in J, a long result, and this is the
                // only AppViewModel case that returns something other than Unit.
                return ((AppViewModel) target).messageClock.nowEpochMillis();
            }
            case 11 -> {
                AppViewModel viewModel = (AppViewModel) target;
                // selectedEntry is read when the callback runs, so the entry opened is whichever
                // one is selected at that moment. Null opens nothing. Case 12 repeats this
                // exactly.
                Entry value = (Entry) viewModel.selectedEntry.getValue();
                if (value != null) {
                    viewModel.openEntry(value);
                }
                return unit;
            }
            case 12 -> {
                AppViewModel viewModel2 = (AppViewModel) target;
                Entry value2 = (Entry) viewModel2.selectedEntry.getValue();
                if (value2 != null) {
                    viewModel2.openEntry(value2);
                }
                return unit;
            }
            case 13 -> {
                ((AppViewModel) target).loadOlderMessages();
                return unit;
            }
            case 14 -> {
                GroupActions.dismissGroupDialog((AppViewModel) target);
                return unit;
            }
            case 15 -> {
                GroupActions.dismissGroupDialog((AppViewModel) target);
                return unit;
            }
            case 16 -> {
                ((AppViewModel) target).navigateBack();
                return unit;
            }
            case 17 -> {
                ((AppViewModel) target).navigateBack();
                return unit;
            }
            case 18 -> {
                ProfileActions.dismissProfileDialog((AppViewModel) target);
                return unit;
            }
            case 19 -> {
                settings.SettingsActions.dismissSettingsDialog((AppViewModel) target);
                return unit;
            }
            case 20 -> {
                GroupActions.dismissGroupDialog((AppViewModel) target);
                return unit;
            }
            case 21 -> {
                ((AppViewModel) target).select(null);
                return unit;
            }
            case 22 -> {
                GroupActions.dismissGroupSheet((AppViewModel) target);
                return unit;
            }
            case 23 -> {
                ContactActions.dismissContactDialog((AppViewModel) target);
                return unit;
            }
            case 24 -> {
                AppViewModel viewModel3 = (AppViewModel) target;
                // The null check throws before any state changes if the receiver is null.
                Intrinsics.checkNotNullParameter(viewModel3, "<this>");
                session.Session value3 = (session.Session) viewModel3.activeSession.getValue();
                if (value3 != null) {
                    // The active session is stopped before sessionVisible is set to false. With no
                    // active session, only the visibility changes.
                    value3.stop();
                }
                viewModel3.sessionVisible.setValue(Boolean.FALSE);
                return unit;
            }
            case 25 -> {
                AppViewModel viewModel4 = (AppViewModel) target;
                Intrinsics.checkNotNullParameter(viewModel4, "<this>");
                // Hides the menu by writing false. Case 26 and the default case likewise clear
                // pendingDialog and pendingSheet by writing null.
                viewModel4.menuVisible.setValue(Boolean.FALSE);
                return unit;
            }
            case 26 -> {
                AppViewModel viewModel5 = (AppViewModel) target;
                Intrinsics.checkNotNullParameter(viewModel5, "<this>");
                viewModel5.pendingDialog.setValue(null);
                return unit;
            }
            case 27 -> {
                GroupActions.dismissGroupSheet((AppViewModel) target);
                return unit;
            }
            case 28 -> {
                ContactActions.dismissContactDialog((AppViewModel) target);
                return unit;
            }
            // Every index above 28, as well as any negative one, lands here and clears
            // pendingSheet.
            default -> {
                AppViewModel viewModel6 = (AppViewModel) target;
                Intrinsics.checkNotNullParameter(viewModel6, "<this>");
                viewModel6.pendingSheet.setValue(null);
                return unit;
            }
        }
    }
}
