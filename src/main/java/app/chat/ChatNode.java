package app.chat;

/**
 * One line of a chat: a message of the other person (type 1) or an answer of the player (type 0).
 */
public final class ChatNode {
    /** nextId sentinel: the chat is won and the mini game opens. */
    public static final int MINI_GAME = 99;
    /** nextId sentinel: the chat is lost and can be tried again. */
    public static final int END_CHAT = -99;

    public final int type;
    public final int nextId;
    /** The second answer of a message, -1 when there is none. */
    public final int altNextId;
    private final String text;

    public ChatNode(int type, int nextId, int altNextId, String text) {
        this.type = type;
        this.nextId = nextId;
        this.altNextId = altNextId;
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
