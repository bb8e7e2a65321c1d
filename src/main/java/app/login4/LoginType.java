/*
 * Lists the two login kinds the code distinguishes: EMAIL and SOCIAL.
 */
package app.login4;

public enum LoginType {
	EMAIL,
	SOCIAL
}
