/*
 * Fans log calls out to a set of trees: the forest is itself a tree whose four level methods loop
 * over the static volatile trees array and forward the same call to each entry. The static
 * initializer sets that array to empty, so the forest drops every message until trees is replaced.
 */
package app.logging;

import java.util.ArrayList;
import java.util.Arrays;

public final class Logger {
  public static final LogForest forest = new LogForest();
  public static volatile LogTree[] trees;

  static {
    new ArrayList<>();
    trees = new LogTree[0];
  }

  /** Forwards every call to all registered trees. */
  public static final class LogForest extends LogTree {
    @Override
    public final void logVerbose(String message, Object... args) {
      // Reads the volatile field once, so replacing the array during the loop does not change
      // which trees this call reaches.
      LogTree[] trees = Logger.trees;
      for (LogTree tree : trees) {
        // Each tree receives its own copy of the args array, so a tree that rewrites it cannot
        // affect the next one.
        tree.logVerbose(message, Arrays.copyOf(args, args.length));
      }
    }

    @Override
    public final void logDebug(String message, Object... args) {
      LogTree[] trees = Logger.trees;
      for (LogTree tree : trees) {
        tree.logDebug(message, Arrays.copyOf(args, args.length));
      }
    }

    @Override
    public final void logInfo(String message, Object... args) {
      LogTree[] trees = Logger.trees;
      for (LogTree tree : trees) {
        tree.logInfo(message, Arrays.copyOf(args, args.length));
      }
    }

    @Override
    public final void logWarn(String message, Object... args) {
      LogTree[] trees = Logger.trees;
      for (LogTree tree : trees) {
        tree.logWarn(message, Arrays.copyOf(args, args.length));
      }
    }
  }

  public abstract static class LogTree {
    public final ThreadLocal<String> tag = new ThreadLocal<>();

    public abstract void logVerbose(String message, Object... args);

    public abstract void logDebug(String message, Object... args);

    public abstract void logInfo(String message, Object... args);

    public abstract void logWarn(String message, Object... args);
  }
}
