// Stands in for Bing's web search result page (https://cn.bing.com/search?q=…, the engine's norvonia.health.url) as
// the engine's health search reads it, on 127.0.0.1: /search?q=question answers with a result page whose items
// (li class="b_algo": a linked title and a snippet paragraph) are the entries of a small table of health notes
// whose words appear in the question, in table order; a question none of them concerns gets a page without items.
package bing;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import web.Http;
import web.LocalServer;

public final class BingServer extends LocalServer {

    /** Title, snippet, then the words that bring the entry up. */
    static final String[][] NOTES = {
            {"高血压的日常饮食", "高血压患者饮食要少盐，每天食盐不超过5克，多吃新鲜蔬菜水果，按时服药，定期测量血压。", "高血压", "血压"},
            {"糖尿病人怎么吃", "糖尿病人要控制主食和甜食，少食多餐，饭后适当散步，定期监测血糖。", "糖尿病", "血糖"},
            {"老人头晕的常见原因", "老人头晕可能与血压波动、贫血、颈椎病或起身太快有关，起床要慢，头晕时先坐下扶稳，反复发作应及时就医。", "头晕", "晕"},
            {"老年人怎么锻炼", "老年人适合散步、太极拳、八段锦等温和运动，每周累计150分钟左右，以不感到疲劳为宜。", "锻炼", "运动"},
            {"老年人吃什么好", "老年人饮食宜清淡，多吃粗粮、蔬菜和豆制品，适量吃鱼和瘦肉，少油少盐少糖。", "吃什么好", "饮食", "养生"},
            {"睡不着怎么办", "改善睡眠要规律作息，午睡不超过半小时，睡前少喝浓茶和咖啡。", "失眠", "睡眠", "睡不着"},
            {"老人保健要点", "老人保健要定期体检，注意防跌倒，保持心情舒畅，身体不舒服及时就医。", "保健", "身体", "健康", "不舒服"},
    };

    private BingServer() throws IOException {
        super("/search");
    }

    public static BingServer start() throws IOException {
        BingServer bing = new BingServer();
        bing.server.start();
        return bing;
    }

    /** The search page, as the engine appends ?q= to it. */
    @Override
    public String url() {
        return super.url() + "/search";
    }

    @Override
    protected void handle(HttpExchange exchange) throws IOException {
        String question = Http.query(exchange.getRequestURI().getRawQuery()).getOrDefault("q", "");
        record(question);
        StringBuilder page = new StringBuilder("<!DOCTYPE html><html><head><title>").append(question)
                .append(" - 搜索</title></head><body><ol id=\"b_results\">");
        for (int n = 0; n < NOTES.length; n++) {
            String[] note = NOTES[n];
            for (int i = 2; i < note.length; i++) {
                if (question.contains(note[i])) {
                    page.append("<li class=\"b_algo\"><h2><a href=\"https://health.example/").append(n)
                            .append("\">").append(note[0]).append("</a></h2><div class=\"b_caption\"><p>")
                            .append(note[1]).append("</p></div></li>");
                    break;
                }
            }
        }
        page.append("</ol></body></html>");
        Http.send(exchange, 200, "text/html; charset=utf-8", page.toString().getBytes(StandardCharsets.UTF_8));
    }
}
