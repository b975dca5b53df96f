/*
 * Observer that hands each new value to an ItemListAdapter as its item list; kind is stored, but
 * every kind takes the same branch.
 */
package presentation.observer;

import androidx.lifecycle.Observer;

import java.util.List;

import ui.adapter.delegate.ItemListAdapter;

public final class ListObserver implements Observer
{
  public final ItemListAdapter target;
  public final int kind;

  public ListObserver(ItemListAdapter target, int kind)
  {
	this.kind = kind;
	this.target = target;
  }

  @Override
  public final void onChanged(Object object)
  {
	switch (kind)
	{
	  default:
		target.setItems((List) object);
	}
  }
}
