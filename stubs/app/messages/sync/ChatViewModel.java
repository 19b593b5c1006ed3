package app.messages.sync;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import app.calls.PeerMarker;
import kotlin.jvm.functions.Function2;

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

    public t6.E_2 scope() {
        return () -> context;
    }

    /** Mutes or unmutes a member of the group. */
    public void muteMember(String group, String memberId, boolean mute) {
        done.add((mute ? "mute " : "unmute ") + memberId + " in " + group);
    }

    /** Launches a task of this view model; {@code busy} would show progress while it runs. */
    public static t6.v0_2 launch(ChatViewModel viewModel, boolean busy, Function2 task, int defaults) {
        return t6.G_2.A(viewModel.scope(), null, null, task, 3);
    }
}
