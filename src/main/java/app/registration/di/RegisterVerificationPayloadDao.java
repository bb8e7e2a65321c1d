/*
 * Abstract base that fixes SingleValueDao to RegisterVerificationPayload;
 * RegisterVerificationPayloadDaoImpl supplies the SQL.
 */
package app.registration.di;

import app.dao.SingleValueDao;

public abstract class RegisterVerificationPayloadDao implements SingleValueDao<RegisterVerificationPayload> {
}
