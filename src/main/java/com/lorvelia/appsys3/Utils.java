package com.lorvelia.appsys3;

import android.content.Context;
import android.os.Build;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/** Reflection over the framework's hidden members; each call answers null / false where they can't be reached. */
final class Utils {

	private Utils() {
	}

	private static Field findField(Class<?> type, String name) {
		for (Class<?> c = type; c != null; c = c.getSuperclass()) {
			try {
				Field field = c.getDeclaredField(name);
				field.setAccessible(true);
				return field;
			} catch (Throwable ignored) {
			}
		}
		return null;
	}

	static Object getFieldValue(Object target, String name) {
		if (target == null) {
			return null;
		}
		Field field = findField(target.getClass(), name);
		try {
			return field == null ? null : field.get(target);
		} catch (Throwable t) {
			return null;
		}
	}

	/** The value of the first field of the given type. */
	static Object getFieldValue(Object target, Class<?> fieldType) {
		if (target == null) {
			return null;
		}
		for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass()) {
			for (Field field : c.getDeclaredFields()) {
				if (field.getType() == fieldType) {
					try {
						field.setAccessible(true);
						return field.get(target);
					} catch (Throwable ignored) {
					}
				}
			}
		}
		return null;
	}

	static Object getStaticFieldValue(Class<?> type, String name) {
		Field field = findField(type, name);
		try {
			return field == null ? null : field.get(null);
		} catch (Throwable t) {
			return null;
		}
	}

	static boolean setFieldValue(Object target, String name, Object value) {
		if (target == null) {
			return false;
		}
		Field field = findField(target.getClass(), name);
		try {
			if (field == null) {
				return false;
			}
			field.set(target, value);
			return true;
		} catch (Throwable t) {
			return false;
		}
	}

	static Object invokeMethod(Object target, String name) {
		if (target == null) {
			return null;
		}
		for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass()) {
			try {
				Method method = c.getDeclaredMethod(name);
				method.setAccessible(true);
				return method.invoke(target);
			} catch (NoSuchMethodException ignored) {
			} catch (Throwable t) {
				return null;
			}
		}
		return null;
	}

	/**
	 * From Android 9 the framework's hidden members are refused to apps: reflection called through
	 * reflection runs as the system and lifts the restriction for this process.
	 */
	static void unseal(Context context) throws Exception {
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
			return;
		}
		Method forName = Class.class.getDeclaredMethod("forName", String.class);
		Method getDeclaredMethod = Class.class.getDeclaredMethod("getDeclaredMethod", String.class, Class[].class);
		Class<?> vmRuntime = (Class<?>) forName.invoke(null, "dalvik.system.VMRuntime");
		Method getRuntime = (Method) getDeclaredMethod.invoke(vmRuntime, "getRuntime", null);
		Method setExemptions = (Method) getDeclaredMethod.invoke(vmRuntime, "setHiddenApiExemptions",
				new Class[]{String[].class});
		setExemptions.invoke(getRuntime.invoke(null), new Object[]{new String[]{"L"}});
	}
}
