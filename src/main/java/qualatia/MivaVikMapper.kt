/*
 * Builds a MivaVik from a repository entity plus the edit permission flag, serving as the combiner
 * in GetMivaVikInteractor.
 */
package qualatia

import mapper.BiMapper
import mivavik.MivaVikEntity

class MivaVikMapper : BiMapper<MivaVikEntity, Boolean, MivaVik> {

  override fun map(mivaVikEntity: MivaVikEntity, hasTariffPlansEditPermission: Boolean): MivaVik {
    return with(mivaVikEntity) {
      // Null limits become 0.0, and an unrecognised entity type string maps to NONE.
      MivaVik(
          msisdn,
          currentLimit ?: 0.0,
          minLimit ?: 0.0,
          maxLimit ?: 0.0,
          getMivaVikType(this),
          adminMsisdn,
          hasTariffPlansEditPermission,
          status
      )
    }
  }

  private fun getMivaVikType(mivaVikEntity: MivaVikEntity) =
      MivaVik.MivaVikType.fromType(mivaVikEntity.type.type)
}
