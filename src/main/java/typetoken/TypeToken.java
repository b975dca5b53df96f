/*
 * Captures a generic type at runtime: an anonymous subclass such as new
 * TypeToken<List<String>>(){} supplies it through its generic superclass, or a Type is passed in
 * directly. Both paths canonicalize the type with Gson's helpers and cache its raw class and hash,
 * which equals and hashCode rely on.
 */
package typetoken;

import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Objects;

public class TypeToken<T>
{
  public final Type type;
  public final Class<? super T> rawType;
  public final int typeHash;

  public TypeToken()
  {
	Type superClass = getClass().getGenericSuperclass();

	// A direct new TypeToken() or a raw subclass has a plain Class superclass with no type
	// argument, so it fails here.
	if (superClass instanceof Class) // Missing type parameter
	{
	  throw new RuntimeException("Missing type parameter.");
	}

	type = $Gson$Types.canonicalize(((ParameterizedType) superClass).getActualTypeArguments()[0]);
	rawType = (Class) $Gson$Types.getRawType(type);
	typeHash = type.hashCode();
  }

  public TypeToken(final Type type)
  {
	Objects.requireNonNull(type);
	this.type = $Gson$Types.canonicalize(type);
	this.rawType = (Class) $Gson$Types.getRawType(this.type);
	this.typeHash = this.type.hashCode();
  }

  @Override
  public final boolean equals(final Object obj)
  {
	return (obj instanceof TypeToken) && $Gson$Types.equals(type, ((TypeToken) obj).type);
  }

  @Override
  public final int hashCode()
  {
	return typeHash;
  }

  @Override
  public final String toString()
  {
	return $Gson$Types.typeToString(type);
  }

}
