package tech.mibevan.help.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import tech.mibevan.help.R
import tech.mibevan.help.data.Country

/**
 * Countries: flag emoji, name and dial code; a tap hands the country to onClick.
 */
class CountriesAdapter(
    private var items: ArrayList<Country>,
    var onClick: (Country) -> Unit
) : RecyclerView.Adapter<CountriesAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val flag: TextView = view.findViewById(R.id.itemFlag)
        val name: TextView = view.findViewById(R.id.itemName)
        val code: TextView = view.findViewById(R.id.itemCode)
    }

    fun setList(list: ArrayList<Country>) {
        items = list
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_country, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.flag.text = item.flag
        holder.name.text = item.name
        holder.code.text = item.dial_code
        holder.itemView.setOnClickListener {
            onClick(item)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
