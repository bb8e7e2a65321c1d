/*
 * Carries a zenraVan and passphrase pair as one request parameter.
 */
package billing

data class DalnoRoData(val zenraVan: String, val passphrase: String) {

}
