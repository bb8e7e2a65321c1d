/*
 * Single-method contract whose d method receives a y0.c_2 scope.
 */
package u;

public interface q_2 {
    void d(y0.c_2 scope);
}
