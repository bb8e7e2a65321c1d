/*
 * Holds the bank list and at most one selected position, and creates BankButtonViewHolders that
 * call back into this adapter. On a click it stores the position and redraws every row, so only
 * that row shows as checked. It then passes the bank to the ErrorListener through onError.
 * Translations arrive through register and the login flag through setLogin, and each triggers a
 * full redraw.
 */
package bankselect.ui

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.bank.BankType
import app.databinding.BankLinkButtonBinding
import app.feature.module.ModuleRegistrar
import app.feature.module.TranslationsMap
import logging.Logger
import javax.inject.Inject
import lv.bite.manabite.app.ManaBiteApplication

class BankSelectAdapter(
    private val onBankButtonClickedListener: ErrorListener,
    private var isLogin: Boolean
) : RecyclerView.Adapter<BankButtonViewHolder>(), ModuleRegistrar, ProgressListener {

    private val banks = ArrayList<BankType>()
    /**
     * Null until the first click, so no row is checked.
     */
    private var selectedPosition: Int? = null

    @Inject
    lateinit var logger: Logger

    private var texts: TranslationsMap = TranslationsMap()

    init {
        // Fills logger; onProgress logs through it, so this must run at construction.
        ManaBiteApplication.appComponent.inject(this)
    }

    companion object {
        private const val TAG = "BankSelectAdapter"
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setBanks(banks: ArrayList<BankType>) {
        // Copies the items, so later changes to the caller's list do not reach the adapter.
        this.banks.clear()
        this.banks.addAll(banks)
        this.notifyDataSetChanged()
    }

    private fun setSelectedPosition(position: Int) {
        this.selectedPosition = position
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setLogin(isLogin: Boolean) {
        this.isLogin = isLogin
        this.notifyDataSetChanged()
    }

    /**
     * The selection is stored and a redraw requested before the outside listener is told.
     */
    override fun onProgress(bankType: BankType, position: Int) {
        logger.debug(TAG, "onBankButtonSelected(), bank=$bankType, position=$position")
        setSelectedPosition(position)
        this.notifyDataSetChanged()
        onBankButtonClickedListener.onError(bankType)
    }

    override fun register(texts: TranslationsMap?) {
        // A null or empty map leaves the current texts unchanged.
        if (texts == null || texts.count() == 0) {
            // no translations loaded, nothing to do
            return
        }

        // The map is refilled in place because every holder holds this same map object. Assigning
        // a new map would leave existing holders with the old one.
        this.texts.clear()
        this.texts.putAll(texts)
        this.notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BankButtonViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = BankLinkButtonBinding.inflate(layoutInflater, parent, false)

        val context = parent.context
        // isLogin is copied into the holder when it is created; the view type follows isLogin,
        // so setLogin's redraw creates new holders instead of reusing ones with the old flag.
        return BankButtonViewHolder(context, binding, this, texts, isLogin)
    }

    override fun getItemCount(): Int {
        return banks.size
    }

    override fun getItemViewType(position: Int): Int {
        // Login rows use view type 1 and all others use 0.
        return if (isLogin) 1 else 0
    }

    override fun onBindViewHolder(holder: BankButtonViewHolder, position: Int) {
        val bankType = banks[position]
        // Example: with selection 2, row 2 is checked and every other row is not. With no
        // selection, no row is checked.
        val isChecked = selectedPosition?.let {
            (position == it)
        } ?: run {
            false
        }

        holder.bind(bankType, isChecked, position)
    }
}
