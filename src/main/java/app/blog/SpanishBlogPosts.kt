/*
 * Supplies a fixed, Spanish-language catalogue of blog article entries through the ArticleSource
 * interface. One object builds a list of 24 Article values once, in declaration order. Both
 * overridden properties read from that data: articles returns that same list on every access, and
 * locale always reports ES. Entries are grouped by ArticleType in the order START_SELLING, NEWBIE,
 * LAUNCH, FREE, PAID, so any caller that keeps list order sees that grouping. Nothing here
 * fetches, filters or edits data at runtime; changing the catalogue means editing the add calls.
 */
package app.blog

import app.blog.ui.ArticleSource
import app.blog3.Article
import app.blog3.Article.ArticleType

/**
 * As a Kotlin object there is a single shared instance, and its properties, including the list
 * below, are initialised when the object is first accessed rather than on every use. It can be
 * passed wherever an ArticleSource is expected.
 */
object SpanishBlogPosts : ArticleSource {

    /**
     * Built once by buildList during object initialisation. Each add appends, so the list order is
     * exactly the order of the add calls below. The result is typed as a read-only List, and
     * because posts is a val the same instance lives as long as the object. Every Article is
     * constructed with positional arguments, so each block must keep the same seven-argument
     * order: an ArticleType, a heading, an excerpt, the literal "Blog", a CDN image URL, a full
     * page URL and a short ?p= URL.
     */
    private val posts = buildList {
        // This is the only START_SELLING entry. Its page URL is the only one without a .html
        // suffix, so any code that matches pages by that suffix treats it differently. The excerpt
        // is joined from four literals, and each of the first three ends with a space so the
        // result reads as one sentence.
        add(
                Article(
                        ArticleType.START_SELLING,
                        "30 formas de realizar tu primera venta en línea",
                    "Los minoristas de comercio electrónico exitosos no solo lanzan y esperan " +
                            "que todo vaya bien, tienen múltiples iniciativas de marketing en funcionamiento " +
                            "que ponen sus tiendas frente a nuevas audiencias y, en última instancia, impulsan " +
                            "las ventas, en todo momento.",
                    "Blog",
                    "https://cdn.storely.example/wp-content/uploads/sites/2/2021/03/30-Ways-to-make-first-sale-online-1578660515-1614782100.png",
                    "https://www.storely.example/es/blog/30-formas-de-realizar-tu-primera-venta-en-linea",
                    "https://storely.example/es/blog/?p=1452"))

        // First of three NEWBIE entries. Several excerpts, this one included, are already cut
        // short and end in " ..." inside the literal. No truncation happens in this file, so
        // whatever displays them receives the marker as part of the text.
        add(
                Article(
                        ArticleType.NEWBIE,
                        "Cómo crear una tienda en línea en Facebook",
                        "Facebook cuenta con más de dos miles de millones de usuarios activos mensualmente de diferentes edades y con diferentes " +
                                "pasatiempos e intereses. Con Storely, ahora puedes entrar a esta plataforma y hacer crecer el alcance de tus ventas " +
                                "a través de un ...",
                        "Blog",
                        "https://cdn.storely.example/wp-content/uploads/sites/2/2017/11/vender-en-facebook-1525299474.png",
                        "https://www.storely.example/es/blog/como-crear-una-tienda-en-linea-en-facebook.html",
                        "https://storely.example/es/blog/?p=52"))

        // Another excerpt stored pre-truncated. Its last word is cut mid-word before the marker,
        // and the cut is part of the literal rather than something the code produces.
        add(
                Article(
                        ArticleType.NEWBIE,
                        "¿Cuánto dinero necesita para abrir una tienda en línea?",
                    "Abrir un negocio es una iniciativa arriesgada. Nadie quiere perder su tiempo ni su dinero sin " +
                            "obtener un beneficio. Puede que algunos de ustedes tengan un amigo que tenía un amigo que tomó " +
                            "un préstamo, abrió un negocio, quebró y juró no tocar p ...",
                        "Blog",
                        "https://cdn.storely.example/wp-content/uploads/sites/2/2017/11/HMMDYN-1510314308.jpg",
                        "https://www.storely.example/es/blog/cuanto-dinero-necesita-para-abrir-una-tienda-en-linea.html",
                        "https://storely.example/es/blog/?p=55"))

        // Last NEWBIE entry, and the next block starts the LAUNCH group. An entry of another type
        // inserted here would break the grouping by ArticleType that the list otherwise keeps.
        add(
                Article(
                        ArticleType.NEWBIE,
                        "Cómo crear un impresionante logotipo para su marca",
                        "Su logotipo es la representación visual de su empresa. Un logotipo impresionante permite que una marca " +
                                "sea reconocible y que destaque con respecto a la competencia. En el mejor de los casos, una tienda en " +
                                "línea que no disponga de un logotipo parece ...",
                        "Blog",
                        "https://cdn.storely.example/wp-content/uploads/sites/2/2017/11/coffeetime-1510311383.jpg",
                        "https://www.storely.example/es/blog/como-crear-un-impresionante-logotipo-para-su-marca.html",
                        "https://storely.example/es/blog/?p=47"))

        // First of seven LAUNCH entries, which run consecutively up to the page-builder post.
        add(
                Article(
                        ArticleType.LAUNCH,
                        "15 artesanías de bricolaje para hacer y vender",
                        "Los fanáticos del bricolaje tienen una gran oportunidad dentro del mercado en línea. " +
                                "Al crear algo único, son capaces de atraer a aquellos clientes que buscan ese " +
                                "producto exclusivo que se hace a mano." +
                                "Pero averiguar cómo puede poner esas habi ...",
                        "Blog",
                        "https://cdn.storely.example/wp-content/uploads/sites/2/2017/11/DIY-1510314456.png",
                        "https://www.storely.example/es/blog/15-artesanias-de-bricolaje-para-hacer-y-vender.html",
                        "https://storely.example/es/blog/?p=58"))

        add(
                Article(
                        ArticleType.LAUNCH,
                        "11 Ideas de Productos Digitales Que Podrás Vender Desde Cualquier Lugar",
                    "Los productos digitales ofrecen dos grandes ventajas sobre los productos físicos: no requieren " +
                            "envío ni tampoco tienes que llevar invantarios.\n" +
                            " Imagina esto: creas un producto y una vez creado lo vendes a tantas personas " +
                            "como quieras alrededor del  ...",
                        "Blog",
                        "https://cdn.storely.example/wp-content/uploads/sites/2/2018/04/11-Ideas-de-Productos-Digitales-Que-Podra" +
                                "\u0301s-Vender-Desde-Cualquier-Lugar--1588776098.png",
                        "https://www.storely.example/es/blog/11-ideas-de-productos-digitales.html",
                        "https://storely.example/es/blog/?p=404"))

        add(
                Article(
                        ArticleType.LAUNCH,
                    "Aprende que es un prototipo y como crear un prototipo de un producto",
                    "En este artículo, te mostraremos el proceso paso a paso para crear un prototipo de producto. " +
                            "Aprenderás a desarrollar tus ideas, encontrar fabricantes e incluso solicitar " +
                            "patentes. Y sí, tú " +
                            "puedes lograrlo.",
                        "Blog",
                    "https://cdn.storely.example/wp-content/uploads/sites/2/2018/04/Co" +
                            "\u0301mo-Crear-Un-Prototipo-De-Producto-1588775234.png",
                        "https://www.storely.example/es/blog/como-crear-un-prototipo-de-producto.html",
                        "https://storely.example/es/blog/?p=420"))

        // Two combining accents appear in this image URL, one after the o of the first word and
        // one after the a of the second accented word. The page URL is a short slug that does not
        // mirror the heading.
        add(
                Article(
                        ArticleType.LAUNCH,
                        "Dónde Encontrar Imágenes Gratis En La Web: Fotos De Stock, Bases De Datos Y Boletines Informativos",
                    "Un blog es un elemento básico de cualquier tienda online exitosa en el mundo " +
                            "actual, pues allí se proporcionan imágenes coloridas para " +
                            "apoyar el contenido escrito. Aunque algunos negocios cuentan con los recursos " +
                            "nece ...",
                        "Blog",
                    "https://cdn.storely.example/wp-content/uploads/sites/2/2018/05/Do" +
                            "\u0301nde-Encontrar-Ima\u0301genes-Gratis-En-La-Web-Fotos-De-Stock-Bases-De-Datos-Y-Boletines-Informativos--1588774961.png",
                        "https://www.storely.example/es/blog/imagenes-gratis.html",
                        "https://storely.example/es/blog/?p=429"))

        // This advertising post is listed here under LAUNCH and again under FREE further down,
        // with the same heading, the same URLs and ?p=631. It therefore belongs to both categories
        // and appears twice in the full list. Apart from that pair, every ?p= value in the list is
        // distinct, which matters to any caller that uses those URLs as keys.
        add(
                Article(
                        ArticleType.LAUNCH,
                        "Introducción a la publicidad: por dónde empezar cuando eres novato",
                    "En esta publicación, te enseñaremos desde cero cómo poner anuncios mediante tácticas " +
                            "sencillas para crear tus primeras campañas publicitarias de éxito en Internet " +
                            "con Google Shopping y publicaciones reforzadas en Facebook.",
                        "Blog",
                    "https://cdn.storely.example/wp-content/uploads/sites/2/2020/03/Introduccio" +
                            "\u0301n-a-la-publicidad-por-do\u0301nde-empezar-cuando-eres-novato--1583789198.jpg",
                        "https://www.storely.example/es/blog/introduccion-a-la-publicidad-por-donde-empezar-cuando-eres-novato.html",
                        "https://storely.example/es/blog/?p=631"))

        // A short, untruncated excerpt, and an image URL made only of ASCII characters.
        add(
                Article(
                        ArticleType.LAUNCH,
                        "Ideas para vender por internet",
                    "En este artículo vamos a darte algunas ideas para vender por internet de acuerdo a " +
                            "tus gustos y habilidades. ",
                        "Blog",
                        "https://cdn.storely.example/wp-content/uploads/sites/2/2020/03/Ideas-para-vender-por-internet--1583875052.png",
                        "https://www.storely.example/es/blog/ideas-para-vender-por-internet.html",
                        "https://storely.example/es/blog/?p=683"))

        add(
                Article(
                        ArticleType.LAUNCH,
                        "¿Co\u0301mo crear una pa\u0301gina web gratis para vender por Internet?",
                    "Independientemente si eres experto o no en crear páginas web, no te preocupes, puedes " +
                            "crear un sitio web de comercio electrónico tú " +
                            "mismo. En este blog, te invitamos a que descubras, como se crea una página web.",
                        "Blog",
                    "https://cdn.storely.example/wp-content/uploads/sites/2/2020/06/Co" +
                            "\u0301mo-crear-una-pa\u0301gina-web-gratis-para-vender-por-Internet-1591013745.png",
                        "https://www.storely.example/es/blog/como-crear-una-pagina-web-gratis-para-vender.html",
                        "https://storely.example/es/blog/?p=833"))

        // First of five FREE entries. Like the NEWBIE ones, this excerpt is stored already
        // truncated.
        add(
                Article(
                        ArticleType.FREE,
                        "Cómo vender en YouTube",
                    "6 mil millones de horas." +
                            "Esa es la cantidad total de horas que la gente pasa mirando videos en YouTube todos " +
                            "los meses, casi una hora por cada persona en el mundo. También es el segundo motor " +
                            "de búsqueda más popular en el mundo y el tercer siti ...",
                        "Blog",
                        "https://cdn.storely.example/wp-content/uploads/sites/2/2017/12/Como_vender_en_Youtube-1516905537.jpg",
                        "https://www.storely.example/es/blog/vender-en-youtube.html",
                        "https://storely.example/es/blog/?p=206"))

        // The heading uses precomposed accents while the image file name uses combining ones, so
        // the same accented words are stored as different code-point sequences in the two strings.
        add(
                Article(
                        ArticleType.FREE,
                        "¿Cómo ganar dinero con un blog? Aprende a monetizar su blog",
                    "¿Quieres saber si se puede monetizar un blog? ¿Sabias que algunos blogs " +
                            "pueden generar más de 100 000 dólares por mes? Esta publicación enumera " +
                            "tácticas que puedes probar para obtener recompensas por tus esfuerzos " +
                            "en el blog.",
                        "Blog",
                        "https://cdn.storely.example/wp-content/uploads/sites/2/2018/03/Co" +
                                "\u0301mo-ganar-dinero-a-trave\u0301s-de-un-blog--1588776903.png",
                        "https://www.storely.example/es/blog/como-ganar-dinero-con-un-blog.html",
                        "https://storely.example/es/blog/?p=343"))

        // Repeats the advertising post from the LAUNCH group, this time under FREE. Its excerpt
        // literals are split at different points but join to the same text. Editing one copy does
        // not change the other, so both blocks must be kept in step.
        add(
                Article(
                        ArticleType.FREE,
                        "Introducción a la publicidad: por dónde empezar cuando eres novato",
                    "En esta publicación, te enseñaremos desde cero cómo poner anuncios mediante " +
                            "tácticas sencillas para crear tus primeras campañas publicitarias de éxito " +
                            "en Internet con Google Shopping y publicaciones reforzadas en Facebook.",
                        "Blog",
                        "https://cdn.storely.example/wp-content/uploads/sites/2/2020/03/Introduccio" +
                                "\u0301n-a-la-publicidad-por-do\u0301nde-empezar-cuando-eres-novato--1583789198.jpg",
                        "https://www.storely.example/es/blog/introduccion-a-la-publicidad-por-donde-empezar-cuando-eres-novato.html",
                        "https://storely.example/es/blog/?p=631"))

        // Longest excerpt in the FREE group, joined from five literals. The image URL again uses
        // combining accents in two places.
        add(
                Article(
                        ArticleType.FREE,
                        "¿Cómo funciona el marketing digital para el comercio electrónico?",
                    "En este artículo podrás encontrar consejos de marketing digital para emprendedores " +
                            "novatos, tips para potenciar tu marketing en redes sociales, te ayudará a " +
                            "comprender exactamente qué es el marketing en el comercio electrónico, y " +
                            "aprenderás a hacer marketing digital y a usar los canales más valiosos hoy " +
                            "en día para poder ganar clientes.",
                        "Blog",
                    "https://cdn.storely.example/wp-content/uploads/sites/2/2020/09/Co" +
                            "\u0301mo-funciona-el-marketing-digital-para-el-comercio-electro\u0301nico--1600170243.png",
                        "https://www.storely.example/es/blog/como-funciona-el-marketing-digital-para-el-comercio-electronico.html",
                        "https://storely.example/es/blog/?p=1013"))

        add(
                Article(
                        ArticleType.FREE,
                    "La aplicación móvil de Storely ahora se encuentra en español",
                    "La aplicación móvil de Storely Store Management ahora se encuentra en Espa" +
                            "ñol en iOS y Android. Realiza órdenes, agrega productos, maneja tu inventario, " +
                            "y acepta pagos en tu idioma de preferencia. Prueba el App ahora y descubre " +
                            "todas las características que antes estaban ocultas dentro de un lenguaje desconocido.",
                        "Blog",
                    "https://cdn.storely.example/wp-content/uploads/sites/2/2020/08/La-aplicacio" +
                            "\u0301n-mo\u0301vil-de-Storely-ahora-se-encuentra-en-espan\u0303ol-1598434564.png",
                        "https://www.storely.example/es/blog/la-aplicacion-movil-de-storely-ahora-se-encuentra-en-espanol.html",
                        "https://storely.example/es/blog/?p=965"))

        // First of eight PAID entries, which run to the end of the list.
        add(
                Article(
                        ArticleType.PAID,
                        "Cómo hacer un análisis DAFO para comercio electrónico",
                    "Si alguna vez has tomado una clase de negocios o dos, probablemente estés " +
                            "familiarizado con el análisis DAFO." +
                            "En caso de que no lo hayas hecho, el DAFO es un método para comprender " +
                            "los factores internos y externos que afectan el éxito de una e ...",
                        "Blog",
                        "https://cdn.storely.example/wp-content/uploads/sites/2/2018/01/dafo-1515539914.jpg",
                        "https://www.storely.example/es/blog/como-hacer-analisis-dafo.html",
                        "https://storely.example/es/blog/?p=202"))

        add(
                Article(
                        ArticleType.PAID,
                        "Cómo tomar fotos de productos en 360\u00ba",
                    "Cómo tomar fotos de productos en 360\u00ba - Una vista decente de 360\u00b0 prácticamente " +
                            "elimina la ventaja más importante que tienen las tiendas físicas sobre tu tienda " +
                            "en línea. Continúa leyendo para aprender a crear una vista de 360\u00b0 con las imágenes " +
                            "de tu producto.",
                        "Blog",
                        "https://cdn.storely.example/wp-content/uploads/sites/2/2018/02/como-tomar-buenas-fotos-de-360-1518023774.jpg",
                        "https://www.storely.example/es/blog/como-tomar-fotos-360.html",
                        "https://storely.example/es/blog/?p=249"))

        add(
                Article(
                        ArticleType.PAID,
                        "Carritos de compras abandonados | Storely",
                    "Más de la mitad de las personas que visitan tu página se irán sin haber comprado " +
                            "algún producto. Haz que los consumidores potenciales regresen a tu tienda y se " +
                            "conviertan en clientes con la opción de rastreo y recuperación de carritos " +
                            "abandonados de Storely. Aprende más. ",
                        "Blog",
                        "https://cdn.storely.example/wp-content/uploads/sites/2/2018/02/carros-abandonados-1518628592.jpg",
                        "https://www.storely.example/es/blog/recuperacion-carros-abandonados.html",
                        "https://storely.example/es/blog/?p=296"))

        add(
                Article(
                        ArticleType.PAID,
                        "8 Tipos de Consumidores y Cómo Venderles",
                    "Con la ayuda Storely, ya empezaste tu negocio en línea. A estas alturas, ya " +
                            "debes tener una idea bastante clara de cuáles son tus tipos de consumidores " +
                            "potenciales y ya estás listo para salir al terreno y conquistarlos.Pero espera un momento, ¿ ...",
                        "Blog",
                    "https://cdn.storely.example/wp-content/uploads/sites/2/2018/05/8-Tipos-de-Consumidores-y-Co\u0301mo-Venderles-1588772367.png",
                        "https://www.storely.example/es/blog/tipos-de-consumidores.html",
                        "https://storely.example/es/blog/?p=469"))

        add(
                Article(
                        ArticleType.PAID,
                    "Retargeting en Facebook y Google: cómo convertir a tus visitantes en clientes",
                    "Puedes sentarte y esperar a que tus visitantes se acuerden de tu marca, o\u2026 " +
                            "puedes hacer que los clientes vuelvan a tu tienda en línea con técnicas de " +
                            "retargeting. Y no tiene mucha ciencia: lee este artículo para aprender cómo " +
                            "empezar.",
                        "Blog",
                        "https://cdn.storely.example/wp-content/uploads/sites/2/2020/03/Facebook-Google-Retargeting-1551358458-1583791437.png",
                        "https://www.storely.example/es/blog/retargeting-en-facebook-y-google-como-convertir-a-tus-visitantes-en-clientes.html",
                        "https://storely.example/es/blog/?p=662"))

        // This is the only heading assembled from two literals, and the first ends with a space so
        // the two parts join as separate words. At eight literals, this excerpt is made of more
        // pieces than any other in the list.
        add(
                Article(
                        ArticleType.PAID,
                    "Libera el poder del marketing por correo electrónico con Mailchimp " +
                            "y Storely E-commerce",
                    "Con toda la economía mundial manejandose en línea, el comercio electrónico " +
                            "está en auge como nunca antes. Para ayudarte a aprovechar al máximo tu " +
                            "presencia en línea, Storely E-commerce te brinda nuevas herramientas para " +
                            "conectarte con tus clientes y aumentar tus ingresos. Ahora puedes agregar " +
                            "automáticamente a tus clientes y sus datos de compra de Storely a Mailchimp, " +
                            "una herramienta líder de marketing para correo electrónico, para enviar " +
                            "campañas de correo electrónico personalizadas y específicas con " +
                            "recomendaciones de productos.",
                        "Blog",
                        "https://cdn.storely.example/wp-content/uploads/sites/2/2020/06/Unleash-the-Power-of-Email-Marketing-with-Mailchimp-and-Storely-E-commerce-1593091156-1536x614-1593436557.png",
                        "https://www.storely.example/es/blog/libera-el-poder-del-marketing-por-correo-electronico-con-mailchimp-y-storely-e-commerce.html",
                        "https://storely.example/es/blog/?p=863"))

        // Another image file name with a combining accent split across literals.
        add(
                Article(
                        ArticleType.PAID,
                        "Cómo utilizar el empaquetado en la estrategia de marketing",
                    "La experiencia de compra en una tienda online no termina al hacer la transacción, " +
                            "sino que recibir el paquete en casa es parte del conjunto. Por eso, saber cómo " +
                            "utilizar el empaquetado en la estrategia de marketing debe ser una prioridad " +
                            "en el e-commerce.",
                        "Blog",
                        "https://cdn.storely.example/wp-content/uploads/sites/2/2020/11/Co" +
                                "\u0301mo-utilizar-el-empaquetado-en-la-estrategia-de-marketing--1605096469.png",
                        "https://www.storely.example/es/blog/como-utilizar-el-empaquetado-en-la-estrategia-de-marketing.html",
                        "https://storely.example/es/blog/?p=1068"))

        // Final entry and the last of the PAID group. An entry added after it joins the end of the
        // list and so follows every PAID post in list order.
        add(
                Article(
                        ArticleType.PAID,
                    " 4 principios que no debes saltarte sobre los nuevos hábitos de compra",
                    "Definitivamente el Covid-19 modificó la vida cotidiana de millones de " +
                            "personas en el mundo, el hogar se convirtió en nuestra base de operaciones " +
                            "y de allí comenzaron a surgir nuevas necesidades que los consumidores buscan " +
                            "resolver.",
                        "Blog",
                    "https://cdn.storely.example/wp-content/uploads/sites/2/2020/10/4-principios-que-no-debes-saltarte-sobre-los-nuevos-ha" +
                            "\u0301bitos-de-compra-1603302191.png",
                        "https://www.storely.example/es/blog/4-principios-que-no-debes-saltarte-sobre-los-nuevos-habitos-de-compra.html",
                        "https://storely.example/es/blog/?p=1047"))
    }

    /**
     * Returns the posts list itself on each access, not a copy, so every caller gets the same
     * instance. The List type exposes no mutation methods, and nothing here checks the size, so an
     * empty catalogue would simply yield an empty list.
     */
    override val articles: List<Article> get() {
        return posts
    }

    /**
     * Fixed to ES and not derived from the entries. Adding an entry written in another language
     * here would still report ES.
     */
    override val locale: ArticleSource.ArticleLocale get() {
        return ArticleSource.ArticleLocale.ES
    }
}
