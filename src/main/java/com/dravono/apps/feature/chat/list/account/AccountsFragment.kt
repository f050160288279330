package com.dravono.apps.feature.chat.list.account

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import app.di.core.AppColoring
import chat.binding.RecyclerListBinding as FragmentAccountsBinding
import com.dravono.apps.core.ui.base.BaseFragment
import com.dravono.apps.core.ui.base.viewBinding
import app.resources2.StyleIds

class AccountsFragment : BaseFragment() {

    private val accountsLazy: List<Account> by lazy {
        // Read lazily, the first time in onAttach; requireArguments throws if the fragment was not
        // built with arguments.
        requireArguments().getSerializable(KEY_ACCOUNTS) as List<Account>
    }

    private val accountsAdapter = AccountsAdapter()

    /**
     * A plain field, so it is null again after the fragment is recreated.
     */
    var callbacks: Callbacks? = null

    // Detaches the adapter when the view binding is released
    private var binding: FragmentAccountsBinding by viewBinding {
        it.list.adapter = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.list.layoutManager = LinearLayoutManager(view.context)
        binding.list.adapter = accountsAdapter
    }

    fun getLayoutResId() = StyleIds.ACCOUNTS

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Runs before onViewCreated, so the adapter already holds its items when it is attached to
        // the list.
        accountsAdapter.setItems(accountsLazy)
        accountsAdapter.itemClickListener = { account, _ ->
            callbacks?.onAccountSelected(account)
            // Closes after the callback, so the selection is delivered first; with no callbacks
            // set, the choice is dropped but the dialog still closes.
            dismiss()
        }
    }

    override fun onColoringChanged(coloring: AppColoring) {
        super.onColoringChanged(coloring)

        accountsAdapter.coloring = coloring
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentAccountsBinding.inflate(inflater, container, false).also {
            binding = it
        }.root

    interface Callbacks {
        fun onAccountSelected(account: Account)
    }

    companion object {
        /**
         * Accounts go in the arguments bundle so they survive recreation; every Account must
         * therefore stay Serializable.
         */
        fun newInstance(accounts: List<Account>): AccountsFragment {
            val fragment = AccountsFragment()

            fragment.arguments = bundleOf(
                KEY_ACCOUNTS to accounts,
            )

            return fragment
        }
    }
}

private const val KEY_ACCOUNTS = "accounts"
