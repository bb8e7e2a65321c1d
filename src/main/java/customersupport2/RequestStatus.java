/*
 * Enumerates three request states: WAITING, COMPLETED and FAILED.
 */
package customersupport2;

public enum RequestStatus {
    WAITING,
    COMPLETED,
    FAILED
}
