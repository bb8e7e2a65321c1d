/*
 * Abstract cache of invoice details keyed by a String, extended by the Room DAO.
 */
package app.invoice3;

import app.cache2.Cache;

public abstract class InvoiceDetailsDaoBase implements Cache<String, InvoiceDetails>
{
}
