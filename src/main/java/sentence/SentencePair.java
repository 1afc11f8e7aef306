package sentence;

/**
 * A sentence split in two: the left half stays in its row, the right half is dragged there.
 */
public final class SentencePair {
    public final String first;
    public final String second;

    public SentencePair(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
