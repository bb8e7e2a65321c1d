/*
 * Two roles, ADMIN and USER, whose ordinals follow declaration order (0, 1).
 */
package role;

public enum Role {
    ADMIN,
    USER;
}
