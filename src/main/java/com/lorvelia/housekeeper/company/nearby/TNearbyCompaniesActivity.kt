/*
 * Screen whose only job is to host TNearbyCompaniesFragment. onCreate sets up the status bar,
 * inflates a view-binding layout and places the fragment into its container on first creation.
 * start opens the screen with a plain intent.
 */
package com.lorvelia.housekeeper.company.nearby

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.lorvelia.housekeeper.R
import com.lorvelia.housekeeper.base.TBaseUiActivity
import com.lorvelia.housekeeper.databinding.ActivityNearbyCompaniesBinding
import xk.StatusBarUtils

/**
 * 附近公司列表Activity
 */
open class TNearbyCompaniesActivity : TBaseUiActivity() {

    /**
     * Assigned in onCreate; reading it before then throws.
     */
    private lateinit var binding: ActivityNearbyCompaniesBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.initStatusBar(this, true)
        binding = ActivityNearbyCompaniesBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        // Adds the fragment only on first create; after recreation the fragment manager restores it.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .setReorderingAllowed(true)
                .add(R.id.fragment_container_view, TNearbyCompaniesFragment(), null)
                .commit()
        }
    }

    companion object {
        /**
         * No extras and no new-task flag are added, so the caller must pass a context that can
         * start activities directly, such as an Activity.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, TNearbyCompaniesActivity::class.java))
        }
    }

}
