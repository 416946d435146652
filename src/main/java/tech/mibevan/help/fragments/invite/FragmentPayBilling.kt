/*
 * Shows a subscription paywall for three product ids (WEEK, MONTH, QUARTER) and hands the chosen
 * product to MainActivity.purchase. onViewCreated loads the product list on an IO coroutine, then
 * fills the prices and wires the card clicks on the main thread; the quarter product becomes the
 * default selection in selectPy. onStart and onStop attach and detach the observer on
 * viewModel.actionPay and start and stop the looping button pulse. When actionPay reports true,
 * the observer either sends a friend invite or just leaves the screen, depending on the "action"
 * argument.
 */
package tech.mibevan.help.fragments.invite

import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import androidx.cardview.widget.CardView
import androidx.lifecycle.Observer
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
import tech.mibevan.help.data.Contact
import tech.mibevan.help.databinding.FragmentPayBillingBinding
import tech.mibevan.help.fragments.ModelFragment

class FragmentPayBilling : ModelFragment(R.layout.fragment_pay_billing) {

    lateinit var binding: FragmentPayBillingBinding

    /**
     * Product used by the subscribe button; it is set by a card click or by the quarter default,
     * and stays null until one of these runs.
     */
    var selectPy: InApp? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val activity = requireActivity() as MainActivity

        binding = FragmentPayBillingBinding.bind(view)

        binding.buttonSubscribe.setOnClickListener {
            // With nothing selected, the click does nothing; otherwise it purchases first and then
            // logs an event only for the three known ids.
            selectPy?.let {
                activity.purchase(it)

                if (it.productId == Subscribe.WEEK) {
                    App.sendLog("PaymentScreen_Week_Continue")
                } else if (it.productId == Subscribe.MONTH) {
                    App.sendLog("PaymentScreen_Month_Continue")
                } else if (it.productId == Subscribe.QUARTER) {
                    App.sendLog("PaymentScreen_Quarter_Continue")
                }
            }
        }

        binding.buttonClose.setOnClickListener {
            requireActivity().onBackPressed()
        }

        // If getBillings returns null or an empty list, the coroutine ends here, so the progress
        // layout stays visible and no card gets a click listener.
        CoroutineScope(Dispatchers.IO).launch {
            val list = activity.subscribeHelp?.getBillings(
                arrayListOf(
                    Subscribe.MONTH,
                    Subscribe.WEEK,
                    Subscribe.QUARTER
                )
            )?.also {
                if (it.isEmpty()) {
                    return@launch
                }
            } ?: return@launch

            // post defers the resize until itemMonth has been laid out, so measuredWidth is filled
            // in; every selector card then gets that width plus Utils.getPx(3).
            binding.itemMonth.post {
                val fullWidth =
                    binding.itemMonth.measuredWidth
                for (i in 0 until binding.layoutSelector.childCount) {
                    (binding.layoutSelector.getChildAt(i) as CardView).layoutParams =
                        ((binding.layoutSelector.getChildAt(i) as CardView).layoutParams).apply {
                            width = fullWidth + Utils.getPx(3)
                        }
                }
            }

            withContext(Dispatchers.Main) {
                binding.layoutProgress.visibility = View.GONE
                binding.layoutInApps.visibility = View.VISIBLE
                // findLast means that if the list holds the same id twice, the later entry is
                // shown.
                val monthly = list.findLast {
                    it.productId == Subscribe.MONTH
                }
                val weekly = list.findLast {
                    it.productId == Subscribe.WEEK
                }
                val yearly = list.findLast {
                    it.productId == Subscribe.QUARTER
                }


                weekly?.let { data ->
                    binding.apply {
                        itemPrice1.text = "${data.price}/week"
                        itemPriceSelect1.text = "${data.price}/week"
                        // Formats priceAmountMicros divided by 1 to two decimals and appends the
                        // currency code.
                        val weekCost =
                            String.format("%.2f", data.priceAmountMicros.toFloat() / 1) + " " + data.currency
                        itemWeekPrice1.text = weekCost
                        itemWeekPriceSelect1.text = weekCost

                        // Tapping a card selects its product, updates the trial text, shows only
                        // that card's selected view and starts the purchase at once, without
                        // waiting for the subscribe button.
                        itemWeek.setOnClickListener {

                            selectPy = data

                            binding.itemTextTrial.text =
                                "3 days free trial after then, weekly ${data.price}"
                            showCard(binding.cardWeek)
                            activity.purchase(data)
                        }
                    }
                }
                monthly?.let { data ->
                    if (weekly != null) {
                        // Percent saved by the month price against four weeks; for example, week
                        // 1,000,000 and month 3,000,000 give 100 - 300,000,000 / 4,000,000 = 25,
                        // shown as "Save 25%". The labels keep their layout text when there is no
                        // weekly product.
                        val sale = (100f - (data.priceAmountMicros * 100f) / (weekly.priceAmountMicros * 4))
                        binding.apply {
                            itemSale.text = "Save ${(sale).toInt()}%"
                            itemSaleSelect.text = "Save ${(sale).toInt()}%"
                        }
                    }

                    binding.apply {
                        itemPrice2.text = "${data.price}/month"
                        itemPriceSelect2.text = "${data.price}/month"

                        // Here the amount is divided by 4 before formatting, in the same
                        // two-decimal format as the week card.
                        val monthCost =
                            String.format("%.2f", data.priceAmountMicros.toFloat() / 4) + " " + data.currency
                        itemWeekPrice2.text = monthCost
                        itemWeekPriceSelect2.text = monthCost

                        itemMonth.setOnClickListener {
                            selectPy = data

                            binding.itemTextTrial.text =
                                "3 days free trial after then, monthly ${data.price}"
                            showCard(binding.cardMonth)
                            activity.purchase(data)
                        }
                    }

                }
                yearly?.let { data ->
                    binding.apply {
                        itemPrice3.text = "${data.price}/quarter"
                        itemPriceSelect3.text = "${data.price}/quarter"

                        // Here the amount is divided by 12 before formatting.
                        val yearCost =
                            String.format("%.2f", data.priceAmountMicros.toFloat() / 12) + " " + data.currency
                        itemWeekPrice3.text = yearCost
                        itemWeekPriceSelect3.text = yearCost


                        itemYear.setOnClickListener {

                            selectPy = data

                            binding.itemTextTrial.text =
                                "3 days free trial after then, quarterly ${data.price}"
                            showCard(binding.cardYear)
                            activity.purchase(data)
                        }
                    }
                    // Preselects the quarter product without purchasing, so the subscribe button
                    // works with no tap; if there is no quarter product, selectPy stays null and
                    // no card is marked selected.
                    selectPy = data
                    binding.itemTextTrial.text =
                        "3 days free trial after then, quarterly ${data.price}"
                    showCard(binding.cardYear)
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

    /**
     * Does nothing when the fragment is detached or when pay is false.
     */
    val observer = Observer<Boolean> { pay ->
        if (!isAdded) return@Observer
        if (pay) {
            val activity = requireActivity() as MainActivity
            arguments?.apply {
                val action = getInt("action")
                Log.e("tr","action $action")
                // For an invite, the contact comes from viewModel.actionContact and its first
                // phone number is used; without a contact, nothing else happens and the screen
                // stays open.
                if (action == Utils.ACTION_INVITE_FRIEND) {
                    (viewModel.actionContact.value as Contact?)?.let {
                        val name = it.name
                        val phone = it.phones[0]
                        // After the request callback, the local user's first_invite is set to the
                        // current time and saved; the isAdded check then keeps a detached fragment
                        // from opening FragmentWaitingInvite and going back.
                        viewModel.createFriendRequest(name,phone){request ->
                            viewModel.localLogin?.let {
                                it.first_invite = System.currentTimeMillis()
                                viewModel.updateUser(it)
                            }
                            if (!isAdded) return@createFriendRequest
                            activity.open(FragmentWaitingInvite())
                            requireActivity().onBackPressed()
                        }

                    }
                } else activity.onBackPressed()
            }
        }
    }

    /**
     * Shrinks buttonAnimation to 90% around its centre over 500 ms; fillAfter holds that scale,
     * and on end it starts animationUp, so the two methods call each other in an endless pulse.
     */
    fun animationDown() {
        val scaleAnimation = ScaleAnimation(
            1f,
            0.9f,
            1f,
            0.9f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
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
     * Reverses animationDown, growing from 90% back to full size, then starts animationDown again.
     */
    fun animationUp() {
        val scaleAnimation = ScaleAnimation(
            0.9f,
            1f,
            0.9f,
            1f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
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


    override fun onStart() {
        super.onStart()
        // Registering here and removing in onStop means payment results are handled only while the
        // fragment is started.
        viewModel.actionPay.observe(viewLifecycleOwner, observer)
        animationDown()
    }

    override fun onStop() {
        super.onStop()
        viewModel.actionPay.removeObserver(observer)
        // Clears the running scale on the button; the pulse starts again from animationDown on the
        // next onStart.
        binding.buttonAnimation.clearAnimation()
    }

    /**
     * Shows only the layoutSelector child whose id matches view and hides all the others; every
     * child must be a CardView or the cast throws.
     */
    private fun showCard(view: View) {
        for (i in 0 until binding.layoutSelector.childCount) {
            val v = binding.layoutSelector.getChildAt(i) as CardView
            if (v.id == view.id) {
                v.visibility = View.VISIBLE
            } else {
                v.visibility = View.GONE
            }
        }
    }
}
