/*
 * Parses the chat script and gives access to it in two ways: an instance holds one chat's header
 * fields and its nodes keyed by id for a running conversation, while the static methods list or
 * count all chats. Both rely on one cached parse of the raw resource, made on first use under a
 * lock and shared afterwards.
 */
package app.chat;

import android.content.Context;

import info.syviren.chat.master.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Reads the chats from res/raw/chats.txt: blocks split by a blank line, each a header line
 * "chat|avatar|name|title|challenge" followed by node lines "id|type|nextId|altNextId|text".
 */
public final class ChatRepository {
    public final String avatarName;
    public final String otherName;
    public final String challenge;
    private final HashMap<Integer, ChatNode> nodes = new HashMap<>();
    /** The shipped file never changes, so it is read once. */
    private static ArrayList<ArrayList<String>> chats;

    /**
     * chatNumber is the block's index in file order, not the header's first field; an index past
     * the last block throws IndexOutOfBoundsException.
     */
    public ChatRepository(int chatNumber, Context context) {
        ArrayList<String> chat = readChats(context).get(chatNumber);
        // Limit 5 leaves any further '|' inside the last field, so "3|1|4|-1|a|b" gives the text
        // "a|b" and texts may contain the separator.
        String[] header = chat.get(0).split("\\|", 5);
        avatarName = header[1];
        otherName = header[2];
        challenge = header[4];
        // Every line after the header is a node; a repeated id replaces the earlier node, and a
        // non-numeric id, type or link throws NumberFormatException.
        for (int i = 1; i < chat.size(); i++) {
            String[] fields = chat.get(i).split("\\|", 5);
            nodes.put(Integer.parseInt(fields[0]), new ChatNode(Integer.parseInt(fields[1]),
                    Integer.parseInt(fields[2]), Integer.parseInt(fields[3]), fields[4]));
        }
    }

    /**
     * Returns null for an id that is not in this chat.
     */
    public ChatNode getNode(int id) {
        return nodes.get(id);
    }

    public static ArrayList<ChatInfo> getChats(Context context) {
        ArrayList<ChatInfo> chats = new ArrayList<>();
        ArrayList<ArrayList<String>> blocks = readChats(context);
        for (int i = 0; i < blocks.size(); i++) {
            String[] header = blocks.get(i).get(0).split("\\|", 5);
            // The block index becomes the ChatInfo number, and the avatar field is parsed as an
            // int here, unlike the constructor, which keeps it as text.
            chats.add(new ChatInfo(i, header[3], Integer.parseInt(header[1]), header[4], header[2]));
        }
        return chats;
    }

    public static int getChatCount(Context context) {
        return readChats(context).size();
    }

    /**
     * Each chat's lines, header first; comment lines are left out.
     */
    private static synchronized ArrayList<ArrayList<String>> readChats(Context context) {
        // synchronized makes concurrent first calls parse only once; later calls return the same
        // cached list instance, so callers share it and must not change it.
        if (chats != null) {
            return chats;
        }
        ArrayList<ArrayList<String>> read = new ArrayList<>();
        ArrayList<String> chat = null;
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                context.getResources().openRawResource(R.raw.chats), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // Trimming makes whitespace-only lines count as blank and lets an indented '#'
                // line still count as a comment.
                line = line.trim();
                if (line.isEmpty()) {
                    // A blank line ends the current block; several blank lines in a row create no
                    // empty blocks, because a block is only made when a content line arrives.
                    chat = null;
                } else if (!line.startsWith("#")) {
                    if (chat == null) {
                        chat = new ArrayList<>();
                        read.add(chat);
                    }
                    chat.add(line);
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("Can't read the chats", e);
        }
        // The cache is set only after a full read succeeds, so a read that throws is tried again
        // on the next call.
        chats = read;
        return read;
    }
}
