package tech.mibevan.help.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import tech.mibevan.help.R
import tech.mibevan.help.data.Contact

/**
 * Device contacts: name and first phone; a tap hands the contact to onClick.
 */
class ContactsAdapter(
    private var items: ArrayList<Contact>,
    var onClick: (Contact) -> Unit
) : RecyclerView.Adapter<ContactsAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.itemName)
        val phone: TextView = view.findViewById(R.id.itemPhone)
    }

    fun setList(list: ArrayList<Contact>) {
        items = list
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_contact, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.name.text = item.name
        holder.phone.text = item.phones.firstOrNull() ?: ""
        holder.itemView.setOnClickListener {
            onClick(item)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
