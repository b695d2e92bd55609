// Stand-in for the floo / Qiniu IM SDK (not served). An indexed list of messages handed to listeners.
package im.floo.floolib;

import java.util.ArrayList;
import java.util.List;

public class BMXMessageList {
    private final List<BMXMessage> messages = new ArrayList<>();

    public void add(BMXMessage message) {
        messages.add(message);
    }

    public long size() {
        return messages.size();
    }

    /** The message at index, or null when there is none. */
    public BMXMessage get(int index) {
        return index >= 0 && index < messages.size() ? messages.get(index) : null;
    }
}
