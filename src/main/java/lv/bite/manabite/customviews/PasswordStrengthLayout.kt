/*
 * Shows a password strength label and progress bar whose text comes from a translations map loaded
 * off the main thread. setPasswordStrength cancels any earlier lookup, then on the main thread
 * picks the text, color and bar drawable for the given level. The first time the title becomes
 * visible, the layout grows from the height of its second child to the sum of its first two,
 * fading the title and bar in. Dependencies are injected in init before any method can use them.
 */
package lv.bite.manabite.customviews

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.factory.provider.PasswordStrengthValidator.PasswordStrengthCatalog.PasswordStrength
import app.feature.module.TranslationsProvider
import javax.inject.Inject
import lv.bite.manabite.R
import lv.bite.manabite.app.ManaBiteApplication
import logging.Logger

class PasswordStrengthLayout(context: Context, attrs: AttributeSet?) : ConstraintLayout(
    context, attrs
) {

    @Inject
    lateinit var logger: Logger

    @Inject
    lateinit var translationsProvider: TranslationsProvider

    private val rootLayout: ConstraintLayout
    private val titleView: TextView
    private val strengthBar: ProgressBar
    /**
     * Held so that a newer setPasswordStrength call can dispose an older pending lookup.
     */
    var translationsDisposable: io.reactivex.disposables.Disposable? = null

    init {
        // Injection runs first because the setters and the animation use logger and
        // translationsProvider.
        ManaBiteApplication.buildInjector().inject(this)

        val rootView = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.layout_password_strength, this, true)

        titleView = rootView.findViewById(R.id.l_password_strength_tv_title)
        rootLayout = rootView.findViewById(R.id.l_password_strength_cl_root)
        strengthBar = rootView.findViewById(R.id.l_password_strength_pb_strength)
    }

    private fun animateValidation() {
        logger.debug(TAG, "animateValidation()")
        // Heights come from the last measure pass, so this relies on the children having been
        // measured already. It is only called from a runnable posted to the title view.
        val oldHeight = rootLayout.getChildAt(1).measuredHeight
        val newHeight = rootLayout.getChildAt(1).measuredHeight + rootLayout.getChildAt(0).measuredHeight

        val animation = ValueAnimator.ofInt(oldHeight, newHeight).apply {
            interpolator = DecelerateInterpolator()
            addUpdateListener { animator ->
                val animatedValue = animator.animatedValue as Int

                // Set the new height for the ConstraintLayout
                rootLayout.layoutParams.apply {
                    height = animatedValue
                    rootLayout.layoutParams = this
                }

                layoutParams.apply {
                    // The layout's own params are set too, so the parent sees the changing height
                    // and not just the inner root.
                    height = animatedValue
                    layoutParams = this
                }

                // Animate text alpha along with the height change
                titleView.alpha = (animatedValue - oldHeight).toFloat() / (newHeight - oldHeight)
                strengthBar.alpha = (animatedValue - oldHeight).toFloat() / (newHeight - oldHeight)
            }
            duration = 300
        }

        animation.start()
    }

    fun setStrength(passwordStrength: PasswordStrength?) = setPasswordStrength(passwordStrength)

    fun setPasswordStrength(passwordStrength: PasswordStrength?) {
        logger.debug(TAG, "onPasswordStrengthChanged(), passwordStrength=$passwordStrength")

        // Dispose the previous translations request if it is still running.
        translationsDisposable?.dispose()

        // Disposing first means a slow earlier response cannot overwrite the text for a newer
        // strength.
        translationsDisposable = translationsProvider.getTranslations()
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({ strengthTranslations ->
                val emptyString = ""

                // A null strength falls to else and changes nothing, and a missing translation key
                // shows an empty title.
                when (passwordStrength) {
                    PasswordStrength.MINIMUM -> {
                        val text = strengthTranslations["password_strength_minimum"] as String?

                        showStrengthTitle(
                            text = text ?: emptyString,
                            textColor = R.color.default_progress_bar_color_min
                        )

                        showStrengthBar(
                            backgroundRes = R.drawable.reset_password_progress_bar_min, progress = 45
                        )
                    }

                    PasswordStrength.MAXIMUM -> {
                        val text = strengthTranslations["password_strength_decent"] as String?

                        showStrengthTitle(
                            text = text ?: emptyString, textColor = R.color.colorPrimary
                        )

                        showStrengthBar(
                            backgroundRes = R.drawable.reset_password_progress_bar_max, progress = 100
                        )
                    }

                    PasswordStrength.WEAK -> {
                        val text = strengthTranslations["password_strength_too_weak"] as String?

                        showStrengthTitle(
                            text = text ?: emptyString, textColor = R.color.color_error
                        )

                        // INVISIBLE rather than GONE keeps the bar's space, so the layout height
                        // does not shift.
                        strengthBar.visibility = View.INVISIBLE
                    }

                    PasswordStrength.UNSET -> {
                        // UNSET still makes the title visible, with empty text, so the grow
                        // animation can run here too.
                        showStrengthTitle(
                            text = emptyString, textColor = R.color.color_error
                        )

                        strengthBar.visibility = View.INVISIBLE
                    }

                    else -> {}
                }
            }, { error ->
                logger.debug(TAG, "getTranslations() error=$error")
            })
    }

    private fun showStrengthBar(
        backgroundRes: Int, progress: Int
    ) {
        logger.debug(TAG, "setProgressBar()")
        strengthBar.apply {
            // The drawable is swapped for each level before the progress value is set and the bar
            // is shown.
            progressDrawable = ContextCompat.getDrawable(this@PasswordStrengthLayout.context, backgroundRes)
            this.progress = progress
            visibility = View.VISIBLE
        }
    }

    private fun showStrengthTitle(text: String, textColor: Int) {
        logger.debug(TAG, "showProgressBarTitle()")
        titleView.apply {
            this.text = text
            // Visibility is checked before it is set, so animateValidation runs only on the change
            // from hidden to shown and not on later strength changes.
            post {
                if (visibility != View.VISIBLE) {
                    animateValidation()
                }
                visibility = View.VISIBLE
                titleView.setTextColor(ContextCompat.getColor(this@PasswordStrengthLayout.context, textColor))
            }
        }
    }

    companion object {
        private const val TAG = "PasswordStrengthLayout"
    }
}
