// Stand-in for DataFixerUpper.
package com.mojang.serialization.codecs;

import com.mojang.serialization.*;
import java.util.*;
import java.util.function.Function;

@SuppressWarnings({"unchecked", "rawtypes"})
public record RecordCodecBuilder<O, F>(Function<O, F> getter, Codec.MapCodec<F> codec) {
  public static <O> Codec<O> create(Function<Instance<O>, Codec<O>> builder) { return builder.apply(new Instance<>()); }

  private static <O> Codec<O> build(Function<Object[], O> constructor, RecordCodecBuilder... fields) {
    return new Codec.MapCodec<O>(value -> {
      Map<String, Object> map = new HashMap<>();
      for (RecordCodecBuilder field : fields) map.putAll((Map) field.codec.encoder().apply(field.getter.apply(value)));
      return map;
    }, map -> constructor.apply(Arrays.stream(fields).map(field -> field.codec.decoder().apply(map)).toArray())).codec();
  }

  public static final class Instance<O> {
    /**
     * Only six- and ten-field groups exist here; the library has groups of one to sixteen.
     */
    public <A, B, C, D, E, F> P6<O, A, B, C, D, E, F> group(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b, RecordCodecBuilder<O, C> c,
        RecordCodecBuilder<O, D> d, RecordCodecBuilder<O, E> e, RecordCodecBuilder<O, F> f) {
      return (instance, function) -> build(v -> function.apply((A) v[0], (B) v[1], (C) v[2], (D) v[3], (E) v[4], (F) v[5]), a, b, c, d, e, f);
    }

    public <A, B, C, D, E, F, G, H, I, J> P10<O, A, B, C, D, E, F, G, H, I, J> group(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b,
        RecordCodecBuilder<O, C> c, RecordCodecBuilder<O, D> d, RecordCodecBuilder<O, E> e, RecordCodecBuilder<O, F> f, RecordCodecBuilder<O, G> g,
        RecordCodecBuilder<O, H> h, RecordCodecBuilder<O, I> i, RecordCodecBuilder<O, J> j) {
      return (instance, function) -> build(v -> function.apply((A) v[0], (B) v[1], (C) v[2], (D) v[3], (E) v[4], (F) v[5], (G) v[6], (H) v[7], (I) v[8],
          (J) v[9]), a, b, c, d, e, f, g, h, i, j);
    }
  }

  public interface P6<O, A, B, C, D, E, F> { Codec<O> apply(Instance<O> instance, Function6<A, B, C, D, E, F, O> function); }
  public interface P10<O, A, B, C, D, E, F, G, H, I, J> { Codec<O> apply(Instance<O> instance, Function10<A, B, C, D, E, F, G, H, I, J, O> function); }
  public interface Function6<A, B, C, D, E, F, R> { R apply(A a, B b, C c, D d, E e, F f); }
  public interface Function10<A, B, C, D, E, F, G, H, I, J, R> { R apply(A a, B b, C c, D d, E e, F f, G g, H h, I i, J j); }
}
