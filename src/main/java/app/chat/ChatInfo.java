package app.chat;

/**
 * One chat as the main list and the notifications show it.
 */
public final class ChatInfo {
    public final int number;
    public final String title;
    public final int avatar;
    public final String challenge;
    /** The other person's name. */
    public final String name;

    public ChatInfo(int number, String title, int avatar, String challenge, String name) {
        this.number = number;
        this.title = title;
        this.avatar = avatar;
        this.challenge = challenge;
        this.name = name;
    }
}
