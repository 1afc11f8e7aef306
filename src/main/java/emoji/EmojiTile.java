package emoji;

/**
 * One puzzle tile: its emoji, and a tag both tiles of a pair share.
 */
public final class EmojiTile {
    public final String text;
    public final int tag;

    public EmojiTile(String text, int tag) {
        this.text = text;
        this.tag = tag;
    }
}
