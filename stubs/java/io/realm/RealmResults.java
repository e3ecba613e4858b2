// Stand-in for Realm's query results (Realm is replaced by an in-memory store): a live list, run
// again whenever the store has changed since it was last read. Iteration goes over a snapshot, so
// deleting while iterating is safe, as with Realm's iterators.
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.function.Predicate;

public class RealmResults<E extends RealmModel> extends AbstractList<E> {
    private final Realm realm;
    private final Class<E> clazz;
    private final Predicate<Object> filter;
    private final Comparator<E> order;
    private List<E> rows;
    private long version = -1;

    RealmResults(Realm realm, Class<E> clazz, Predicate<Object> filter, Comparator<E> order) {
        this.realm = realm;
        this.clazz = clazz;
        this.filter = filter;
        this.order = order;
    }

    @SuppressWarnings("unchecked")
    private synchronized List<E> rows() {
        long current = realm.store.version();
        if (rows == null || version != current) {
            List<E> found = new ArrayList<>();
            for (RealmModel object : realm.store.all(clazz)) {
                if (filter.test(object)) {
                    found.add((E) object);
                }
            }
            if (order != null) {
                found.sort(order);
            }
            rows = found;
            version = current;
        }
        return rows;
    }

    @Override
    public E get(int location) {
        return rows().get(location);
    }

    @Override
    public int size() {
        return rows().size();
    }

    @Override
    public Iterator<E> iterator() {
        return new ArrayList<>(rows()).iterator();
    }

    /**
     * A new result sorted by the field; this one keeps its order.
     */
    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        return new RealmResults<>(realm, clazz, filter, RealmQuery.order(clazz, fieldName, sortOrder));
    }

    public boolean deleteAllFromRealm() {
        return realm.store.remove(clazz, new ArrayList<>(rows()));
    }

    public boolean deleteFirstFromRealm() {
        List<E> current = rows();
        return !current.isEmpty() && realm.store.remove(clazz, current.subList(0, 1));
    }

    /**
     * Called after each commit that added, replaced or deleted objects of this class.
     */
    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        realm.store.addListener(clazz, this, listener, () -> listener.onChange(this));
    }

    public void removeAllChangeListeners() {
        realm.store.removeListeners(this, null);
    }
}
