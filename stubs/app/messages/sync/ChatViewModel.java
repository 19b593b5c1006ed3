package app.messages.sync;

import app.calls.PeerMarker;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Stand-in for the app's chat view model (imported as viewmodel.ChatViewModel and
 * app.messages.sync.ChatViewModel): keeps the state the chat screens read and set, and records
 * what its tasks and navigation did in {@link #done}.
 */
public class ChatViewModel {
    public final MutableStateFlow<String> selfUserId = StateFlowKt.MutableStateFlow(null);
    public final MutableStateFlow<Boolean> connected = StateFlowKt.MutableStateFlow(false);
    public final PeerMarker peerMarker = new PeerMarker();
    public final Map<String, PendingSend> pendingSends = new LinkedHashMap<>();
    public final List<String> done = new ArrayList<>();
    private final CoroutineContext context = SupervisorKt.SupervisorJob(null).plus(Dispatchers.getUnconfined());

    public boolean isConnected() {
        return connected.getValue();
    }

    public CoroutineScope scope() {
        return () -> context;
    }

    /** Mutes or unmutes a member of the group. */
    public void muteMember(String group, String memberId, boolean mute) {
        done.add((mute ? "mute " : "unmute ") + memberId + " in " + group);
    }

    /** Launches a task of this view model; {@code busy} would show progress while it runs. */
    public static Job launch(ChatViewModel viewModel, boolean busy, Function2 task, int defaults) {
        return BuildersKt.launch(viewModel.scope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, task);
    }
}
