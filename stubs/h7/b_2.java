/* Stand-in for the result type of a Firebase task under the short name the app's code uses (no public served class): only cast to. */
package h7;

public interface b_2 {
}
