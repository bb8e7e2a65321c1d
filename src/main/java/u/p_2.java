/*
 * Single-method contract that takes a w.k_2, a composer and an int and returns a q_2.
 */
package u;

public interface p_2 {
    q_2 a(w.k_2 channelId, g0.i_2 $composer, int idx);
}
