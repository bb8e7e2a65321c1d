/*
 * Turns a service response into a CustomerSupportBusinessManager, turning any missing required
 * field into an IncorrectParameterException.
 */
package app.customersupport.businessmanager

import app.error.IncorrectParameterException
import customersupport.GetCustomerSupportBusinessManagerResponse
import mapper.Mapper

class CustomerSupportBusinessManagerMapper :
    Mapper<GetCustomerSupportBusinessManagerResponse, CustomerSupportBusinessManager> {

    override fun apply(customerSupportBusinessManagerResponse: GetCustomerSupportBusinessManagerResponse): CustomerSupportBusinessManager {
        return try {
            // A null id, title, phone, email, companyCode or imageUrl throws from !! and is caught
            // below. name and surname fall back to empty text and generic to false. accountNumber
            // is left empty here because the repository sets it after mapping.
            CustomerSupportBusinessManager(
                customerSupportBusinessManagerResponse.id!!,
                "",
                customerSupportBusinessManagerResponse.title!!,
                customerSupportBusinessManagerResponse.name.orEmpty(),
                customerSupportBusinessManagerResponse.surname.orEmpty(),
                customerSupportBusinessManagerResponse.phone!!,
                customerSupportBusinessManagerResponse.email!!,
                customerSupportBusinessManagerResponse.companyCode!!,
                customerSupportBusinessManagerResponse.imageUrl!!,
                customerSupportBusinessManagerResponse.generic ?: false,
            )
        } catch (e: Exception) {
            // Any failure is rethrown with the response's string form and the original message.
            throw IncorrectParameterException("$customerSupportBusinessManagerResponse, raw= ${e.message}")
        }
    }

}
