package dalnoro

internal abstract class DalnoRoOrMsisdnViewModelHolder {

    companion object {

        // Hands the given view model back unchanged.
        @JvmStatic
        fun identity(dalnoRoOrMsisdnViewModel: DalnoRoOrMsisdnViewModel)
            : DalnoRoOrMsisdnViewModel = dalnoRoOrMsisdnViewModel
    }
}
