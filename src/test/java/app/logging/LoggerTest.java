/*
 * Installs two recording trees in Logger.trees and sends one call at each of four levels through
 * Logger.forest. It checks that both trees saw the calls in order with equal but distinct argument
 * arrays. The After method resets the shared static array, so later tests start with no trees.
 */
package app.logging;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;

/** The forest hands each call to every tree, each with its own copy of the arguments. */
public class LoggerTest {
    private static final class Tree extends Logger.LogTree {
        /**
         * Each entry is the level letter and message, for example "D:d", in the order the calls
         * arrived.
         */
        final List<String> calls = new ArrayList<>();
        final List<Object[]> args = new ArrayList<>();

        private void add(String level, String message, Object[] given) {
            calls.add(level + ":" + message);
            args.add(given);
        }

        @Override
        public void logVerbose(String message, Object... given) {
            add("V", message, given);
        }

        @Override
        public void logDebug(String message, Object... given) {
            add("D", message, given);
        }

        @Override
        public void logInfo(String message, Object... given) {
            add("I", message, given);
        }

        @Override
        public void logWarn(String message, Object... given) {
            add("W", message, given);
        }
    }

    @After
    public void noTrees() {
        Logger.trees = new Logger.LogTree[0];
    }

    @Test
    public void everyTreeGetsItsOwnCopyOfTheArguments() {
        Tree first = new Tree();
        Tree second = new Tree();
        Logger.trees = new Logger.LogTree[]{first, second};
        Object[] given = {"sku", 3};
        Logger.forest.logVerbose("v", given);
        Logger.forest.logDebug("d", given);
        Logger.forest.logInfo("i", given);
        Logger.forest.logWarn("w", given);
        for (Tree tree : new Tree[]{first, second}) {
            assertEquals(List.of("V:v", "D:d", "I:i", "W:w"), tree.calls);
            for (Object[] received : tree.args) {
                assertArrayEquals(given, received);
                // assertNotSame checks identity, so passing the caller's array straight through
                // fails even when the contents match.
                assertNotSame(given, received);
            }
        }
        // A single array shared by both trees would fail here, even if each differs from the
        // caller's.
        assertNotSame(first.args.get(0), second.args.get(0));
    }
}
