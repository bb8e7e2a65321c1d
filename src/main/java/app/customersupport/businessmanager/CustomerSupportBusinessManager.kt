/*
 * Holds one business manager's contact details, with equals, hashCode and toString written out by
 * hand over all ten constructor fields, so two instances built from the same values compare equal
 * and hash alike.
 */
package app.customersupport.businessmanager

/**
 * accountNumber is the only mutable field, and equals and hashCode both read it, so changing it
 * after an instance is stored in a hash-based collection leaves that instance filed under its old
 * hash.
 */
class CustomerSupportBusinessManager(
    val id: Long,
    var accountNumber: String,
    val title: String,
    val name: String,
    val surname: String,
    val phone: String,
    val email: String,
    val companyCode: Long,
    val imageUrl: String,
    val isGeneric: Boolean,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CustomerSupportBusinessManager) return false

        // Fields are checked in declaration order and the first mismatch returns false.
        if (id != other.id) return false
        if (accountNumber != other.accountNumber) return false
        if (title != other.title) return false
        if (name != other.name) return false
        if (surname != other.surname) return false
        if (phone != other.phone) return false
        if (email != other.email) return false
        if (companyCode != other.companyCode) return false
        if (imageUrl != other.imageUrl) return false
        if (isGeneric != other.isGeneric) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + accountNumber.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + surname.hashCode()
        result = 31 * result + phone.hashCode()
        result = 31 * result + email.hashCode()
        result = 31 * result + companyCode.hashCode()
        result = 31 * result + imageUrl.hashCode()
        // The Boolean adds 1 or 0 in the last step, so two instances that differ only in isGeneric
        // have hashes exactly 1 apart.
        result = 31 * result + if (isGeneric) 1 else 0
        return result
    }

    override fun toString(): String {
        return "CustomerSupportBusinessManager(id=$id, accountNumber=$accountNumber, title=$title, name=$name" +
                ", surname=$surname, phone=$phone, email=$email, companyCode=$companyCode, imageUrl=$imageUrl" +
                ", isGeneric=$isGeneric)"
    }
}
