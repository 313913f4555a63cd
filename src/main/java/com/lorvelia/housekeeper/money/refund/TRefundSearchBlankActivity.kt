/*
 * Filters a list of bank names by the typed text and returns the tapped entry to the caller. The
 * list arrives in the extras. The adapter keeps the full list separate from the shown matches, and
 * nothing is shown until a search runs. Tapping a row sets RESULT_OK with that item under
 * "blankName" and finishes. TRefundBlankListActivity then forwards that result to its own caller.
 */
package com.lorvelia.housekeeper.money.refund

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obtenor.tmui.common.view.SearchActionListener
import com.obtenor.tmui.common.view.TMUISearchBar
import com.lorvelia.housekeeper.R
import com.lorvelia.housekeeper.base.TBaseUiActivity
import com.lorvelia.housekeeper.databinding.MoneyActivitySearchingBlankBinding
import com.lorvelia.housekeeper.money.bean.TBankName
import java.util.ArrayList

class TRefundSearchBlankActivity : TBaseUiActivity(), TMUISearchBar.SearchBarListener, SearchActionListener {
    companion object{
        fun launch(context: Activity, blankList: ArrayList<TBankName>, requestCode: Int) {
            val intent = Intent(context, TRefundSearchBlankActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable("blankName", blankList)
            intent.putExtras(bundle)
            context.startActivityForResult(intent,requestCode)
        }
    }
    var mAdapter: MyAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is a lateinit property declared further down, so it must be assigned here before
        // any use.
        binding = MoneyActivitySearchingBlankBinding.inflate(layoutInflater)
        setContentView(binding.root, true)
        val blankList = intent.getSerializableExtra("blankName") as? ArrayList<TBankName>
        val list = blankList?: ArrayList()
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        mAdapter = MyAdapter(list)
        binding.recyclerView.adapter = mAdapter
        binding.searchBar.searchBarListener = this
        binding.searchBar.searchBarClickListener = this
    }

    /**
     * Both the bar's cancel callback and its cancel click close the screen without setting a
     * result.
     */
    override fun onCancel() {
        finish()
    }

    override fun onCancelClick() {
        finishThis()
    }

    override fun onClearInput() {
        mAdapter?.clearInput()
    }

    override fun onSearch(search: String?, isDefaultTxt: Boolean) {
        // A null search becomes "", and every name contains "", so the whole list is shown.
        mAdapter?.dosearch(search ?: "")
    }

    fun finishThis(){
        finish()
    }

    lateinit var binding: MoneyActivitySearchingBlankBinding

    inner class MyAdapter(val mBlankList: ArrayList<TBankName>): RecyclerView.Adapter<MyViewHolder>(){
        /**
         * The currently shown matches. The list starts empty, and getItemCount reads only from it.
         */
        private val mFilterBlankName = ArrayList<TBankName>()
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
            return MyViewHolder(parent.inflate4(R.layout.money_refund_blank_name_item))
        }

        override fun getItemCount(): Int {
            return mFilterBlankName.size
        }

        override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
            holder.text.text = mFilterBlankName[position].propertyName
            // The tag holds the bound item, so the click listener reads the row's current item
            // even after the holder is rebound.
            holder.text.tag = mFilterBlankName[position]
            holder.text.setOnClickListener {
                val intent = Intent()
                val bundle = Bundle()
                bundle.putSerializable("blankName", holder.text.tag as TBankName)
                intent.putExtras(bundle)
                setResult(Activity.RESULT_OK,intent)
                finishThis()
            }
        }

        fun dosearch(key: String) {
            mFilterBlankName.clear()
            for (it in mBlankList){
                // This is a case-sensitive substring match. For example, the key "Bank" matches
                // "City Bank" but not "citybank".
                if(it.propertyName.contains(key)){
                    mFilterBlankName.add(it)
                }
            }

            notifyDataSetChanged()
        }

        /**
         * Clearing empties the results rather than restoring the full list.
         */
        fun clearInput() {
            mFilterBlankName.clear()
            notifyDataSetChanged()
        }
    }
    inner class MyViewHolder(view: View): RecyclerView.ViewHolder(view){
        val text = view.findViewById<TextView>(R.id.tv_blank_name)
    }
}
