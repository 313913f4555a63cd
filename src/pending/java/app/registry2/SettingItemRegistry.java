/*
 * Keeps one shared registry of components, keyed by name, and of item-view listeners. Services can
 * only be looked up by a Class, whose fully qualified name must equal the name the item was
 * registered under.
 */
package app.registry2;

import app.view.Component;
import app.view.ItemView;
import app.view.NamedItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Singleton registry of services, keyed by name, and of listeners.
 */
public class SettingItemRegistry {
	private List<ItemView> listeners = new ArrayList<ItemView>();
	private final Map<String,Component> services =
		new HashMap<String,Component>();
	
	
	/**
	 * Lazily initialized holder, per the initialization-on-demand holder
	 * idiom.
	 */
	private static class SingletonHolder { 
		static final SettingItemRegistry instance = new SettingItemRegistry();
	}

    public static SettingItemRegistry getInstance() {
    	return SingletonHolder.instance;
    }

    /**
     * The first item registered under a name wins; later items with the same name are ignored.
     */
    public void register(NamedItem item){
    	String name = item.getName();

    	if (!services.containsKey(name))
    		services.put(name, item);
    }

    
    public void addListener(ItemView listener){
    	// Duplicates are detected with equals, so each listener is kept once, in the order first
    	// added.
    	if (!listeners.contains(listener))
    		listeners.add(listener);
    }

    public Component getService(Class type){
    	return services.get(type.getName());
    }
    
	/**
	 * Returns the live list, so changes by the caller alter the registry.
	 */
	public List<ItemView> getListeners() {
		return listeners;
	}
}
