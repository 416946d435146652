/*
 * Shows the onboarding subscription paywall. It loads the weekly and monthly product details on an
 * IO coroutine and fills in their price texts on the main thread. One plan is kept selected in
 * selectPy, which the subscribe button passes to the activity's purchase. The fragment observes
 * viewModel.actionPay with the activity as owner and leaves the screen as soon as a true value is
 * posted. A pulsing scale animation runs on buttonAnimation from resume to pause, as animationDown
 * and animationUp start each other from their end listeners.
 */
package tech.mibevan.help.fragments.board

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import androidx.lifecycle.Observer
import androidx.preference.PreferenceManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tech.mibevan.help.App
import tech.mibevan.help.MainActivity
import tech.mibevan.help.R
import tech.mibevan.help.Utils
import tech.mibevan.help.billing.InApp
import tech.mibevan.help.billing.Subscribe
import tech.mibevan.help.databinding.FragmentPayNowBillingBinding
import tech.mibevan.help.fragments.ModelFragment

class FragmentPayNowBilling : ModelFragment(R.layout.fragment_pay_now_billing) {
  lateinit var binding: FragmentPayNowBillingBinding
  /**
   * The plan the subscribe button buys. It stays null until both product lists load, so taps
   * before then only send the log.
   */
  var selectPy: InApp? = null
  /**
   * Only a true value that arrives while the fragment is attached closes the screen. The isAdded
   * check matters because the observer is bound to the activity and can fire after this fragment
   * is detached.
   */
  val observer = Observer<Boolean> {
    if (!it) return@Observer
    if (!isAdded) return@Observer
    requireActivity().onBackPressed()
  }

  @SuppressLint("SetTextI18n")
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    val activity = requireActivity() as MainActivity
    binding = FragmentPayNowBillingBinding.bind(view)

    val share = PreferenceManager.getDefaultSharedPreferences(requireContext())
    // The default of true means the key is missing on the first display. Writing false right away
    // makes the first-session log fire only once for this preference store.
    if (share.getBoolean("first_payment", true)) {
      share.edit().putBoolean("first_payment", false).apply()
      App.sendLog("payment_screen_first_session")
    }

    binding.buttonSubscribe.setOnClickListener {
      App.sendLog("PaymentScreen_Onb_Continue")
      selectPy?.let {
        when (it.productId) {
          Subscribe.WEEK_ONBOARD -> App.sendLog("payment_screen_week_continue")
          Subscribe.MONTH_ONBOARD -> App.sendLog("payment_screen_month_continue")
        }
        activity.purchase(it)
      }
    }

    binding.buttonClose.setOnClickListener {
      activity.onBackPressed()
    }

    // The owner is the activity, not the view lifecycle, so this registration lasts until
    // onDestroy removes it.
    viewModel.actionPay.observe(activity, observer)

    // Tapping the unlock image ten times marks the app as paid
    var countPay = 10
    binding.imageUnlock.setOnClickListener {
      // countPay is captured by this listener and reaches 0 on the tenth tap. Later taps push it
      // below zero, so the post happens only once per view creation.
      countPay--
      if (countPay != 0) return@setOnClickListener
      activity.pay = true
      viewModel.actionPay.postValue(activity.pay)
    }

    CoroutineScope(Dispatchers.IO).launch {
      // If subscribeHelp is null the coroutine ends here, and the progress layout stays visible
      // because nothing swaps it out.
      val subscribePay = activity.subscribeHelp ?: return@launch
      val weeks = subscribePay.getBillings(arrayListOf(Subscribe.WEEK_ONBOARD))
      val months = subscribePay.getBillings(arrayListOf(Subscribe.MONTH_ONBOARD))
      withContext(Dispatchers.Main) {
        // Both lists must be non-empty, and only the first entry of each is used. Otherwise the
        // plan list is never shown.
        if (weeks.isNotEmpty() && months.isNotEmpty()) {
          val week = weeks[0]
          binding.textWeek.text = "${week.price} per ${week.priceText}"
          binding.titleWeek.text = "${week.price}/${week.priceText}"
          // Choosing the week plan also starts its purchase at once. Disabling the tapped button
          // and enabling the other keeps exactly one plan marked.
          binding.buttonWeek.setOnClickListener {
            selectPy = week
            it.isEnabled = false
            binding.buttonMonth.isEnabled = true
            binding.imageCheckMonth.setImageResource(R.drawable.ic_unselect_payment)
            binding.imageCheckWeek.setImageResource(R.drawable.ic_select_payment)
            activity.purchase(week)
            App.sendLog("PaymentScreen_Onb_Change plan")
          }

          val month = months[0]
          val trial = month.introductory
          // With an introductory offer the title shows the offer price, and the three-day wording
          // is fixed text.
          if (trial != null) {
            binding.titleMonth.text = "${trial.price} offer"
            binding.textMonth.text = "3 days then ${month.price} per ${month.priceText}"
          }
          if (trial == null) {
            binding.titleMonth.text = "${month.price}/${month.priceText}"
            // The weekly figure is priceAmountMicros divided by 4, shown with two decimals
            // followed by the currency.
            val w = (month.priceAmountMicros / 4).toFloat()
            val s = "${String.format("%.2f", w)} ${month.currency}"
            binding.textMonth.text = "$s per week"
          }
          binding.buttonMonth.setOnClickListener {
            selectPy = month
            it.isEnabled = false
            binding.buttonWeek.isEnabled = true
            binding.imageCheckMonth.setImageResource(R.drawable.ic_select_payment)
            binding.imageCheckWeek.setImageResource(R.drawable.ic_unselect_payment)
            activity.purchase(month)
          }

          // The monthly plan is preselected, and the button states match it: the selected plan's
          // button is disabled.
          selectPy = month
          binding.buttonMonth.isEnabled = false
          binding.buttonWeek.isEnabled = true
          binding.imageCheckMonth.setImageResource(R.drawable.ic_select_payment)
          binding.imageCheckWeek.setImageResource(R.drawable.ic_unselect_payment)

          // The spinner is swapped for the plan list only after both products have been filled in.
          binding.layoutProgress.visibility = View.GONE
          binding.layoutInApps.visibility = View.VISIBLE
        }
      }
    }

    binding.itemTerms.setOnClickListener {
      Utils.open(requireContext(), getString(R.string.terms))
    }

    binding.itemPrivacy.setOnClickListener {
      Utils.open(requireContext(), getString(R.string.privacy))
    }
  }

  override fun onDestroy() {
    // The observer was registered on the activity's lifecycle, so it must be removed here or it
    // would keep calling into this fragment.
    viewModel.actionPay.removeObserver(observer)
    super.onDestroy()
  }

  /**
   * Shrinks buttonAnimation to 90% around its centre over 500 ms. fillAfter holds the small size
   * until the end listener clears it and starts animationUp.
   */
  fun animationDown() {
    val scaleAnimation = ScaleAnimation(
      1f,
      .9f,
      1f,
      .9f,
      Animation.RELATIVE_TO_SELF,
      .5f,
      Animation.RELATIVE_TO_SELF,
      .5f
    )
    scaleAnimation.duration = 500
    scaleAnimation.fillAfter = true
    scaleAnimation.setAnimationListener(object : Animation.AnimationListener {
      override fun onAnimationStart(animation: Animation?) {}
      override fun onAnimationEnd(animation: Animation?) {
        binding.buttonAnimation.clearAnimation()
        animationUp()
      }
      override fun onAnimationRepeat(animation: Animation?) {}
    })
    binding.buttonAnimation.startAnimation(scaleAnimation)
  }

  /**
   * Mirrors animationDown, growing from 90% back to full size and then handing control back to
   * animationDown.
   */
  fun animationUp() {
    val scaleAnimation = ScaleAnimation(
      .9f,
      1f,
      .9f,
      1f,
      Animation.RELATIVE_TO_SELF,
      .5f,
      Animation.RELATIVE_TO_SELF,
      .5f
    )
    scaleAnimation.duration = 500
    scaleAnimation.fillAfter = true
    scaleAnimation.setAnimationListener(object : Animation.AnimationListener {
      override fun onAnimationStart(animation: Animation?) {}
      override fun onAnimationEnd(animation: Animation?) {
        binding.buttonAnimation.clearAnimation()
        animationDown()
      }
      override fun onAnimationRepeat(animation: Animation?) {}
    })
    binding.buttonAnimation.startAnimation(scaleAnimation)
  }

  override fun onResume() {
    super.onResume()
    // Each resume restarts the pulse from the shrinking half.
    animationDown()
  }

  override fun onPause() {
    super.onPause()
    // Pausing clears the animation that is running on buttonAnimation.
    binding.buttonAnimation.clearAnimation()
  }

}
